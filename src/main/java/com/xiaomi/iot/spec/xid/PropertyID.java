package com.xiaomi.iot.spec.xid;

public class PropertyID extends XID3 {
    public PropertyID(String urn, int siid, int iid) {
        super(urn, siid, iid);
    }

    public PropertyID() {
    }

    /**
     * Creates an empty instance, then fills it from the string with from().
     */
    public static PropertyID valueOf(String xid) {
        PropertyID indicator = new PropertyID();
        indicator.from(xid);
        return indicator;
    }

    /**
     * Alias for the inherited iid(), named for properties.
     */
    public int piid() {
        return iid();
    }
}
