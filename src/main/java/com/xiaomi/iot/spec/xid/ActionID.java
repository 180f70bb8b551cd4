/*
 * Action identifier built on XID3: valueOf fills an empty instance through from(xid), and aiid
 * returns the inherited iid.
 */
package com.xiaomi.iot.spec.xid;

public class ActionID extends XID3 {

    public ActionID(String did, int siid, int aiid) {
        super(did, siid, aiid);
    }

    public ActionID() {
        super();
    }

    public static ActionID valueOf(String xid) {
        ActionID aid = new ActionID();
        aid.from(xid);
        return aid;
    }

    public int aiid() {
        return iid();
    }

}
