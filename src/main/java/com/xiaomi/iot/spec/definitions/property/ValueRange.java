/*
 * Checks a value against inclusive bounds and an optional step by passing them to the value's own
 * validate overloads. The overload is chosen only by whether a step was given, and the value class
 * does the comparing.
 */
package com.xiaomi.iot.spec.definitions.property;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

/**
 * Values from min to max, both included; with a step, only min plus a whole number of steps.
 */
public class ValueRange implements ConstraintValue {
    private DataValue minValue;
    private DataValue maxValue;
    private DataValue stepValue;

    public ValueRange(DataValue minValue, DataValue maxValue, DataValue stepValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
    }

    public DataValue minValue() {
        return this.minValue;
    }

    public DataValue maxValue() {
        return this.maxValue;
    }

    public DataValue stepValue() {
        return this.stepValue;
    }

    @Override
    public boolean validate(DataValue value) {
        // A range decoded without a step, such as [0,100], has a null step and gets the
        // bounds-only check.
        if (stepValue == null) {
            return value.validate(minValue, maxValue);
        }
        return value.validate(minValue, maxValue, stepValue);
    }
}
