/*
 * Carries one property set: did, service iid, property iid and value, all filled through setters
 * after the implicit no-argument constructor. Until they are set, did and value are null and both
 * iids are 0.
 */
package com.lanvirel.service.spec.operation;

/**
 * A property set: the device, the service and property iids, and the value.
 */
public class PropertyParam {
    private String did;
    private int siid;
    private int piid;
    private Object value;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getSiid() {
        return siid;
    }

    public void setSiid(int siid) {
        this.siid = siid;
    }

    public int getPiid() {
        return piid;
    }

    public void setPiid(int piid) {
        this.piid = piid;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
