/*
 * Property identifier built on XID3: valueOf fills an empty instance through from(xid), and piid
 * returns the inherited iid.
 */
package com.xiaomi.iot.spec.xid;

public class PropertyID extends XID3 {
    public PropertyID(String did, int siid, int iid) {
        super(did, siid, iid);
    }

    public PropertyID() {
    }

    public static PropertyID valueOf(String xid) {
        PropertyID pid = new PropertyID();
        pid.from(xid);
        return pid;
    }

    public int piid() {
        return iid();
    }
}
