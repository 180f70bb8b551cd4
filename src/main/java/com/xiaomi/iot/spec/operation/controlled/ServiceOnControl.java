/*
 * Looks up the target property by piid or the target action by aiid and delegates the operation to
 * it. When the id is absent, it sets PROPERTY_NOT_FOUND or ACTION_NOT_FOUND on the operation
 * instead. The longer constructor fills the inherited property, action and event maps keyed by
 * each item's iid, so a later item with a repeated iid replaces the earlier one.
 */
package com.xiaomi.iot.spec.operation.controlled;

import com.xiaomi.iot.spec.definitions.urn.ServiceType;
import com.xiaomi.iot.spec.instance.Action;
import com.xiaomi.iot.spec.instance.Event;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.instance.Service;
import com.xiaomi.iot.spec.operation.ActionOperation;
import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.status.OperationStatus;

import java.util.List;

public class ServiceOnControl extends Service {
    public ServiceOnControl(int iid, ServiceType st, String description) {
        super(iid, st, description);
    }

    public ServiceOnControl(int iid, ServiceType st, String description, List<PropertyOnControl> proList, List<ActionOnControl> acList, List<Event> evList) {
        super(iid, st, description);
        for (Property p : proList) {
            properties().put(p.iid(), p);
        }
        for (Action a : acList) {
            actions().put(a.iid(), a);
        }
        for (Event e : evList) {
            events().put(e.iid(), e);
        }
    }

    public void tryRead(PropertyOperation prop) {
        // Properties stored in this map must be PropertyOnControl instances for this cast to
        // succeed, and the same holds for the other lookups below.
        PropertyOnControl p = ((PropertyOnControl) properties().get(prop.pid().piid()));
        if (p != null) {
            p.tryRead(prop);
        } else {
            prop.status(OperationStatus.PROPERTY_NOT_FOUND.toInteger());
        }
    }

    public void tryWrite(PropertyOperation prop, boolean skipCheck) {
        PropertyOnControl p = ((PropertyOnControl) properties().get(prop.pid().piid()));
        if (p != null) {
            p.tryWrite(prop, skipCheck);
        } else {
            prop.status(OperationStatus.PROPERTY_NOT_FOUND.toInteger());
        }
    }

    /**
     * The action receives this service's whole property map, so its input and output ids resolve
     * only against properties of this same service.
     */
    public void tryInvoke(ActionOperation ao) {
        ActionOnControl a = ((ActionOnControl) actions().get(ao.aid().aiid()));
        if (a != null) {
            a.tryInvoke(ao, properties());
        } else {
            ao.status(OperationStatus.ACTION_NOT_FOUND.toInteger());
        }
    }

    /**
     * Reached from DeviceOnControl.onGetProperties; the value is applied through
     * PropertyOnControl.update, which does not check the readable, writable or notifiable flags.
     */
    public void update(PropertyOperation prop) {
        PropertyOnControl p = ((PropertyOnControl) properties().get(prop.pid().piid()));
        if (p != null) {
            p.update(prop);
        } else {
            prop.status(OperationStatus.PROPERTY_NOT_FOUND.toInteger());
        }
    }

    /**
     * Unlike update, the property first checks that its definition is notifiable and otherwise
     * sets PROPERTY_CANNOT_NOTIFY.
     */
    public void onPropertiesChanged(PropertyOperation prop) {
        PropertyOnControl p = ((PropertyOnControl) properties().get(prop.pid().piid()));
        if (p != null) {
            p.onPropertiesChanged(prop);
        } else {
            prop.status(OperationStatus.PROPERTY_NOT_FOUND.toInteger());
        }
    }
}
