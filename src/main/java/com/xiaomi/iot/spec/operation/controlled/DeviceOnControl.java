/*
 * Routes property reads and writes and action invokes by device id. A request whose device id
 * matches this device's summary did goes to the service with the requested siid, and any other id
 * is passed to the direct child with that did. Reads and writes reach the child's own services
 * without a second id check, while invokes re-run the id check in the child and can go further
 * down. Failures are recorded as status codes on the operation rather than thrown. The summary
 * must be set before toString, online, the routing methods or addChild are used, since they all
 * read it.
 */
package com.xiaomi.iot.spec.operation.controlled;

import com.xiaomi.iot.spec.definitions.urn.DeviceType;
import com.xiaomi.iot.spec.instance.Device;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.instance.Service;
import com.xiaomi.iot.spec.operation.ActionOperation;
import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.operation.summary.DeviceSummary;
import com.xiaomi.iot.spec.status.OperationStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceOnControl extends Device {
    /**
     * Keyed by each child's summary did; the child lookups for reads, writes and invokes use the
     * request's deviceId as the key.
     */
    private Map<String, DeviceOnControl> children = new HashMap<>();
    private DeviceSummary summary;
    /**
     * Only one listener is held; addChildListener replaces any previous one.
     */
    private ChildListener listener;

    public DeviceOnControl(DeviceType deviceType, String deviceDescription) {
        super(deviceType, deviceDescription);
    }

    public DeviceOnControl(DeviceType deviceType, String deviceDescription, List<ServiceOnControl> list) {
        super(deviceType, deviceDescription);
        // Services are keyed by their iid, so a later service with the same iid replaces an
        // earlier one.
        for (Service ser : list) {
            services().put(ser.iid(), ser);
        }
    }

    @Override
    public String toString() {
        return summary.did();
    }

    public DeviceSummary summary() {
        return summary;
    }

    public DeviceOnControl summary(DeviceSummary summary) {
        this.summary = summary;
        return this;
    }

    /**
     * Collects properties from all services that are both notifiable and flagged as changed, and
     * calls cleanState on each one as it is collected.
     */
    public List<Property> getChangedProperties() {
        List<Property> emittingList = new ArrayList<>();
        for (Service ser : services().values()) {
            for (Property prop : ser.properties().values()) {
                if (prop.definition().notifiable() && prop.isChanged()) {
                    emittingList.add(prop);
                    prop.cleanState();
                }
            }
        }
        return emittingList;
    }

    /**
     * Sets the flag on this device and its direct children only; grandchildren are not visited.
     */
    public void online(boolean online) {
        this.summary().online(online);
        for (DeviceOnControl deviceOnControl : children.values()) {
            deviceOnControl.summary().online(online);
        }
    }

    /**
     * E.g. an operation whose deviceId equals a child's did and whose siid is 2 is served by that
     * child's service 2.
     */
    public void tryRead(Collection<PropertyOperation> list) {
        for (PropertyOperation prop : list) {
            if (this.summary.did().equals(prop.pid().deviceId())) {
                tryRead(prop);
            } else {
                tryReadChild(prop);
            }
        }
    }

    /**
     * skipCheck is passed down to PropertyOnControl.tryWrite, where true applies the value through
     * update and false through trySetValue.
     */
    public void tryWrite(Collection<PropertyOperation> list, boolean skipCheck) {
        for (PropertyOperation prop : list) {
            if (this.summary.did().equals(prop.pid().deviceId())) {
                tryWrite(prop, skipCheck);
            } else {
                tryWriteChild(prop, skipCheck);
            }
        }
    }

    /**
     * Unlike reads and writes, the child's public tryInvoke is called, so it compares the device
     * id again and can hand the action on to its own children.
     */
    public void tryInvoke(ActionOperation ao) {
        if (this.summary.did().equals(ao.aid().deviceId())) {
            ServiceOnControl ser = (ServiceOnControl) services().get(ao.aid().siid());
            if (ser != null) {
                ser.tryInvoke(ao);
            } else {
                ao.status(OperationStatus.SERVICE_NOT_FOUND.toInteger());
            }
        } else {
            tryInvokeChild(ao);
        }
    }

    /**
     * Operations already carrying a non-OK status are skipped and keep that status. The rest are
     * applied to this device's services by siid without comparing device ids.
     */
    public void onGetProperties(Collection<PropertyOperation> list) {
        for (PropertyOperation prop : list) {
            if (prop.status() != OperationStatus.OK.toInteger()) {
                continue;
            }
            ServiceOnControl ser = (ServiceOnControl) services().get(prop.pid().siid());
            if (ser != null) {
                ser.update(prop);
            } else {
                prop.status(OperationStatus.SERVICE_NOT_FOUND.toInteger());
            }
        }
    }

    /**
     * Every operation is applied whatever its current status, and only to this device's services
     * by siid; the device id is not compared.
     */
    public void onPropertiesChanged(List<PropertyOperation> list) {
        for (PropertyOperation prop : list) {
            ServiceOnControl ser = (ServiceOnControl) services().get(prop.pid().siid());
            if (ser != null) {
                ser.onPropertiesChanged(prop);
            } else {
                prop.status(OperationStatus.SERVICE_NOT_FOUND.toInteger());
            }
        }
    }

    /**
     * Returns the live map, so changes made through it bypass addChild, removeChild and the
     * listener.
     */
    public Map<String, DeviceOnControl> children() {
        return children;
    }

    private void tryRead(PropertyOperation prop) {
        ServiceOnControl ser = (ServiceOnControl) services().get(prop.pid().siid());
        if (ser != null) {
            ser.tryRead(prop);
        } else {
            prop.status(OperationStatus.SERVICE_NOT_FOUND.toInteger());
        }
    }

    /**
     * Calls the child's private single-operation tryRead, so the child looks up the siid in its
     * own services without comparing device ids again.
     */
    private void tryReadChild(PropertyOperation prop) {
        DeviceOnControl sub = children.get(prop.pid().deviceId());
        if (sub != null) {
            sub.tryRead(prop);
        } else {
            prop.status(OperationStatus.DEVICE_ID_NOT_EXIST.toInteger());
        }
    }

    private void tryWrite(PropertyOperation prop, boolean skipCheck) {
        ServiceOnControl ser = (ServiceOnControl) services().get(prop.pid().siid());
        if (ser != null) {
            ser.tryWrite(prop, skipCheck);
        } else {
            prop.status(OperationStatus.SERVICE_NOT_FOUND.toInteger());
        }
    }

    /**
     * As with reads, the child handles the write in its own services without a second device id
     * check.
     */
    private void tryWriteChild(PropertyOperation prop, boolean skipCheck) {
        DeviceOnControl sub = children.get(prop.pid().deviceId());
        if (sub != null) {
            sub.tryWrite(prop, skipCheck);
        } else {
            prop.status(OperationStatus.DEVICE_ID_NOT_EXIST.toInteger());
        }
    }

    private void tryInvokeChild(ActionOperation ao) {
        DeviceOnControl sub = children.get(ao.aid().deviceId());
        if (sub != null) {
            sub.tryInvoke(ao);
        } else {
            ao.status(OperationStatus.DEVICE_ID_NOT_EXIST.toInteger());
        }
    }

    public void addChildListener(ChildListener cl) {
        this.listener = cl;
    }

    /**
     * A child with an already present did replaces the earlier entry, and the listener is still
     * told onAdded.
     */
    public void addChild(DeviceOnControl child) {
        System.out.println("[ " + summary().did() + " ] add: " + child.summary.did());
        children.put(child.summary.did(), child);
        if (listener != null) {
            listener.onAdded(child);
        }
    }

    /**
     * The listener is told only when a child with that did was actually present.
     */
    public void removeChild(String childDid) {
        System.out.println("[ " + summary().did() + " ] remove: " + childDid);
        DeviceOnControl child = children.remove(childDid);
        if (listener != null && child != null) {
            listener.onRemoved(child);
        }
    }
}
