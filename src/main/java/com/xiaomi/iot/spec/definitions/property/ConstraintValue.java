package com.xiaomi.iot.spec.definitions.property;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

/**
 * A rule a property value must keep, checked by PropertyDefinition.validate.
 */
public interface ConstraintValue {
    boolean validate(DataValue value);
}
