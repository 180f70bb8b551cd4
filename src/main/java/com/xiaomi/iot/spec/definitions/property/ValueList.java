/*
 * Allows a value only when it equals the value of one of the listed definitions. The constructor
 * copies the entries into the class's own list, and validate scans that list in order.
 */
package com.xiaomi.iot.spec.definitions.property;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the listed values are allowed.
 */
public class ValueList implements ConstraintValue {
    private List<ValueDefinition> values = new ArrayList<>();

    public ValueList(List<ValueDefinition> values) {
        this.values.addAll(values);
    }

    public List<ValueDefinition> values() {
        return this.values;
    }

    @Override
    public boolean validate(DataValue value) {
        for (ValueDefinition definition : values) {
            // Matching uses the entry value's equals. With an empty list the loop finds nothing,
            // so every value is rejected.
            if (definition.value().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
