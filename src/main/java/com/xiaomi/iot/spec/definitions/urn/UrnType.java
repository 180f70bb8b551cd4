/*
 * Names the five urn kinds; toString gives the lowercase text that Urn.parse compares with an
 * urn's third part.
 */
package com.xiaomi.iot.spec.definitions.urn;

/**
 * The <type> part of an urn.
 */
public enum UrnType {
    DEVICE("device"),
    SERVICE("service"),
    PROPERTY("property"),
    ACTION("action"),
    EVENT("event");

    private final String value;

    UrnType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
