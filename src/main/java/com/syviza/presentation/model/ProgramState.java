/*
 * Five named states a program can be in, with no fields or behaviour of their own.
 */
package com.syviza.presentation.model;

public enum ProgramState {
    RUNNING,

    STOPPED,

    CAN_START,

    BEGIN,

    EMPTY
}
