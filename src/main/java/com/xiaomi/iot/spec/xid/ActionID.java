package com.xiaomi.iot.spec.xid;

public class ActionID extends XID3 {

    public ActionID(String urn, int siid, int aiid) {
        super(urn, siid, aiid);
    }

    public ActionID() {
        super();
    }

    /**
     * Creates an empty instance, then fills it from the string with the inherited from().
     */
    public static ActionID valueOf(String xid) {
        ActionID ar = new ActionID();
        ar.from(xid);
        return ar;
    }

    /**
     * Alias for the inherited iid(), named for actions.
     */
    public int aiid() {
        return iid();
    }

}
