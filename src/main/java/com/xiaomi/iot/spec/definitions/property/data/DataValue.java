/*
 * Abstract value that compares itself with another value and checks itself against bounds and a
 * step, as ValueRange uses it.
 */
package com.xiaomi.iot.spec.definitions.property.data;

/**
 * A property value of one DataFormat.
 */
public abstract class DataValue {
    public abstract boolean lessEquals(DataValue obj);

    public abstract boolean validate(DataValue minObj, DataValue maxObj);

    public abstract boolean validate(DataValue minObj, DataValue maxObj, DataValue stepObj);

    public abstract Object getObjectValue();
}
