/*
 * Maps a spec format name to a DataValue class and builds values of that class by reflection. from
 * picks the constant by name, createValue calls the class's static valueOf(Object),
 * createDefaultValue calls its no-argument constructor, and check tests class membership. UNKNOWN
 * is backed by Void, so both creators return null for it before any reflection.
 */
package com.xiaomi.iot.spec.definitions.property.data;

import com.xiaomi.iot.spec.definitions.property.data.value.Vuint16;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint32;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint8;

/**
 * Format of a property value, by its spec name. UNKNOWN stands for any other name, and makes no
 * value.
 */
public enum DataFormat {
    UNKNOWN("unknown", Void.class),
    UINT8("uint8", Vuint8.class),
    UINT16("uint16", Vuint16.class),
    UINT32("uint32", Vuint32.class);

    private final String value;
    private final Class<?> javaClass;

    DataFormat(String value, Class<?> javaClass) {
        this.value = value;
        this.javaClass = javaClass;
    }

    public static DataFormat from(String value) {
        for (DataFormat format : values()) {
            if (format.value.equals(value)) {
                return format;
            }
        }
        return UNKNOWN;
    }

    public Class<?> getJavaClass() {
        return this.javaClass;
    }

    /**
     * Converts through the value class's valueOf, so a value it does not take gives null.
     */
    public DataValue createValue(Object value) {
        if (this == UNKNOWN) {
            return null;
        }
        try {
            // The target of the reflective call is null because valueOf is static. A value class
            // without a public valueOf(Object) turns into IllegalStateException.
            return (DataValue) javaClass.getMethod("valueOf", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public DataValue createDefaultValue() {
        if (this == UNKNOWN) {
            return null;
        }
        try {
            return (DataValue) javaClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * For UNKNOWN only a Void instance passes. A null value never passes, since isInstance is
     * false for null.
     */
    public boolean check(DataValue value) {
        return javaClass.isInstance(value);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
