/*
 * Describes a get or set on one property: its PropertyID, an operation ID, and the value read or
 * to be written. Operations compare equal by pid alone, so a hash-based set holds at most one
 * operation per property.
 */
package com.xiaomi.iot.spec.operation;

import com.xiaomi.iot.spec.status.OperationStatus;
import com.xiaomi.iot.spec.xid.PropertyID;

import java.util.Objects;

public class PropertyOperation extends AbstractOperation {
    /**
     * 属性对象的ID
     */
    private PropertyID pid;

    private String oid;

    /**
     * 调用获取或者设置的值
     */
    private Object value;

    public PropertyOperation() {

    }

    public PropertyOperation(String pid) {
        // Only this constructor checks validity, setting status PID_INVALID for an invalid parsed
        // ID; the PropertyID constructor and pid(...) store the ID unchecked.
        this.pid = PropertyID.valueOf(pid);
        if (this.pid.invalid()) {
            status(OperationStatus.PID_INVALID.toInteger());
        }
    }

    public PropertyOperation(PropertyID pid) {
        this.pid = pid;
    }

    public PropertyID pid() {
        return this.pid;
    }

    public PropertyOperation pid(PropertyID pid) {
        this.pid = pid;
        return this;
    }

    public String deviceId() {
        return pid.deviceId();
    }

    public Object value() {
        return value;
    }

    public PropertyOperation value(Object value) {
        this.value = value;
        return this;
    }

    public String oid() {
        return oid;
    }

    public PropertyOperation oid(String oid) {
        this.oid = oid;
        return this;
    }

    /**
     * Equality, and the hash code below, depend only on pid. value, oid and status are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PropertyOperation)) {
            return false;
        }
        PropertyOperation other = (PropertyOperation) o;
        return pid.equals(other.pid) ;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 when pid is null, as it is after the no-argument constructor.
        return Objects.hashCode(pid);
    }

}
