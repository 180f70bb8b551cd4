package com.xiaomi.iot.spec.definitions.property;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

/**
 * One entry of a ValueList: a value and what it means.
 */
public class ValueDefinition {
    private DataValue value;
    private String description;

    public ValueDefinition(DataValue value, String description) {
        this.value = value;
        this.description = description;
    }

    public DataValue value() {
        return this.value;
    }

    public String description() {
        return this.description;
    }
}
