/*
 * Answers read, write and notify requests by checking its definition's readable, writable and
 * notifiable flags, then writing the result into the operation's value or status. update sets the
 * value with setValue and, if accepted, reports the old and current values to the single
 * registered listener. Skip-check writes and notifications both go through update. Checked writes
 * use trySetValue and do not call the listener.
 */
package com.xiaomi.iot.spec.operation.controlled;

import com.xiaomi.iot.spec.definitions.PropertyDefinition;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.status.OperationStatus;

public class PropertyOnControl extends Property {

    private PropertyChangedListener listener;

    public PropertyOnControl(int iid) {
        super(iid);
    }

    public PropertyOnControl(int iid, PropertyDefinition definition) {
        super(iid, definition);
    }

    /**
     * On success only the value is filled in; the operation's status is left as it was.
     */
    public void tryRead(PropertyOperation prop) {
        if (this.definition().readable()) {
            prop.value(this.currentValue().getObjectValue());
        } else {
            prop.status(OperationStatus.PROPERTY_CANNOT_READ.toInteger());
        }
    }

    /**
     * With skipCheck the value goes through update, so the listener fires; without it, trySetValue
     * is used and the listener is not called.
     */
    public void tryWrite(PropertyOperation prop, boolean skipCheck) {
        if (this.definition().writable()) {
            if (skipCheck) {
                update(prop);
            } else {
                if (this.trySetValue(prop.value())) {
                    prop.status(OperationStatus.OK.toInteger());
                } else {
                    prop.status(OperationStatus.PROPERTY_VALUE_INVALID.toInteger());
                }
            }
        } else {
            prop.status(OperationStatus.PROPERTY_CANNOT_WRITE.toInteger());
        }
    }

    public void update(PropertyOperation prop) {
        if (this.setValue(prop.value())) {
            prop.status(OperationStatus.OK.toInteger());
            if (listener != null) {
                listener.onChanged(this.oldValue(), this.currentValue());
            }
        } else {
            prop.status(OperationStatus.PROPERTY_VALUE_INVALID.toInteger());
        }
    }

    public void onPropertiesChanged(PropertyOperation prop) {
        if (this.definition().notifiable()) {
            update(prop);
        } else {
            prop.status(OperationStatus.PROPERTY_CANNOT_NOTIFY.toInteger());
        }
    }

    /**
     * Replaces any previous listener; only one is held.
     */
    public void addChangedListener(PropertyChangedListener listener) {
        this.listener = listener;
    }
}
