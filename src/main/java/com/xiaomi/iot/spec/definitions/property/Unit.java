package com.xiaomi.iot.spec.definitions.property;

/**
 * Unit of a property value, by its spec name. A name not listed here reads as Undefined.
 */
public enum Unit {
    Undefined("none"),
    Celsius("celsius");

    private final String value;

    Unit(String value) {
        this.value = value;
    }

    public static Unit from(String value) {
        for (Unit unit : values()) {
            if (unit.value.equals(value)) {
                return unit;
            }
        }
        return Undefined;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
