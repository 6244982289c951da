/*
 * Holds one device's push registration; Gson maps the fields to snake-case keys and Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package com.syviza.data.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data public class Push {
    @SerializedName("registration_id") private String registrationId;
    @SerializedName("cloud_message_type") private String cloudMessageType;
    @SerializedName("device_id") private String deviceId;
    private boolean active;

    /**
     * Every new registration starts active.
     */
    public Push(String registrationId, String cloudMessageType, String deviceId) {
        this.registrationId = registrationId;
        this.cloudMessageType = cloudMessageType;
        this.deviceId = deviceId;
        active = true;
    }
}
