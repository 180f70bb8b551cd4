package com.xiaomi.iot.spec.operation.controlled;

/**
 * Told when a child device is added or removed.
 */
public interface ChildListener {
    void onAdded(DeviceOnControl child);

    void onRemoved(DeviceOnControl child);
}
