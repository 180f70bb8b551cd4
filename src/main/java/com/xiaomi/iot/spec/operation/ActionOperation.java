/*
 * Describes one request to run a device action: its ActionID, an operation ID, and lists of plain
 * objects for the arguments and results. The constructors taking an ActionID set status
 * AID_INVALID, and with it hasResult, when the ID reports itself invalid. The String form first
 * parses the ID through ActionID.valueOf.
 */
package com.xiaomi.iot.spec.operation;

import com.xiaomi.iot.spec.status.OperationStatus;
import com.xiaomi.iot.spec.xid.ActionID;

import java.util.ArrayList;
import java.util.List;

public class ActionOperation extends AbstractOperation{
    /**
     * 执行行为对象的ID
     */
    private ActionID aid;

    /**
     * 操作ID
     */
    private String oid;

    /**
     * 调用参数的列表
     */
    private List<Object> in = new ArrayList<>();

    /**
     * 调用结果的列表
     */
    private List<Object> out = new ArrayList<>();

    public ActionOperation(int status, String description) {
        super(status, description);
    }

    public ActionOperation(ActionID aid) {
        this.aid = aid;
        if (this.aid.invalid()) {
            status(OperationStatus.AID_INVALID.toInteger());
        }
    }

    public ActionOperation(ActionID aid, List<Object> out) {
        this.aid = aid;
        // Keeps the caller's list itself rather than a copy, so results written to it by either
        // side are shared.
        this.out  = out;
        if (this.aid.invalid()) {
            status(OperationStatus.AID_INVALID.toInteger());
        }
    }
    public ActionOperation(String aid) {
        this(ActionID.valueOf(aid));
    }

    public String deviceId() {
        return aid.deviceId();
    }

    public ActionID aid() {
        return this.aid;
    }

    public String oid() { return this.oid; }

    public List<Object> in() {
        return in;
    }

    public List<Object> out() {
        return out;
    }

    public ActionOperation oid(String oid) {
        this.oid = oid;
        return this;
    }

}
