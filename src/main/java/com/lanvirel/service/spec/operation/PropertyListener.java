/*
 * Receives a property's new value when its data changes.
 */
package com.lanvirel.service.spec.operation;

public interface PropertyListener {
    public void onDataChanged(Object value);
}
