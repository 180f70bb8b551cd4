/*
 * Event identifier built on XID3: valueOf fills an empty instance through from(xid), and eiid
 * returns iid.
 */
package com.xiaomi.iot.spec.xid;

public class EventID extends XID3 {

    public EventID(String did, int siid, int iid) {
        super(did, siid, iid);
    }

    public EventID() {
    }

    public static EventID valueOf(String xid) {
        EventID eid = new EventID();
        eid.from(xid);
        return eid;
    }

    public int eiid() {
        return iid();
    }

}
