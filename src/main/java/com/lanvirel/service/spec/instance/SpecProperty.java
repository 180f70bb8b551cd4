package com.lanvirel.service.spec.instance;

/**
 * A property of a device's service, by its iid, with the last value kept for it.
 */
public class SpecProperty {
    private int iid;
    private Object value;

    public SpecProperty(int iid) {
        this.iid = iid;
    }

    public int getIid() {
        return iid;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
