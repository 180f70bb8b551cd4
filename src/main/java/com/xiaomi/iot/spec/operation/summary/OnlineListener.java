package com.xiaomi.iot.spec.operation.summary;

/**
 * Told when a device goes online or offline.
 */
public interface OnlineListener {
    void onChanged(boolean oldOnline, boolean newOnline);
}
