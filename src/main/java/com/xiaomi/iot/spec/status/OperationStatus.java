package com.xiaomi.iot.spec.status;

/**
 * Result of an operation. OK is 0, the value the codecs read as success; every failure has its
 * own negative code.
 */
public enum OperationStatus {
    OK(0),
    PID_INVALID(-1),
    AID_INVALID(-2),
    EID_INVALID(-3),
    DEVICE_ID_NOT_EXIST(-4),
    SERVICE_NOT_FOUND(-5),
    PROPERTY_NOT_FOUND(-6),
    PROPERTY_CANNOT_READ(-7),
    PROPERTY_CANNOT_WRITE(-8),
    PROPERTY_CANNOT_NOTIFY(-9),
    PROPERTY_VALUE_INVALID(-10),
    ACTION_NOT_FOUND(-11),
    ACTION_IN_ERROR(-12),
    ACTION_IN_VALUE_INVALID(-13);

    private final int value;

    OperationStatus(int value) {
        this.value = value;
    }

    public int toInteger() {
        return this.value;
    }
}
