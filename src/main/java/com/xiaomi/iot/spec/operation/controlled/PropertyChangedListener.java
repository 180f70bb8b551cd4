package com.xiaomi.iot.spec.operation.controlled;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

/**
 * Told the previous and the new value when a property is updated.
 */
public interface PropertyChangedListener {
    void onChanged(DataValue oldValue, DataValue newValue);
}
