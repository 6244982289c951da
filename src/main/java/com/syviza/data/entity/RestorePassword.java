/*
 * Wraps one detail string, with Lombok-generated accessors, equality and toString.
 */
package com.syviza.data.entity;

import lombok.Data;

@Data public class RestorePassword {
    private String detail;
}
