/*
 * Describes one event occurrence to report: its EventID, an operation ID and a list of argument
 * objects. The constructors taking an EventID set status EID_INVALID, which also marks hasResult,
 * when the ID reports itself invalid. The String form first parses the ID with EventID.valueOf.
 */
package com.xiaomi.iot.spec.operation;

import com.xiaomi.iot.spec.status.OperationStatus;
import com.xiaomi.iot.spec.xid.EventID;

import java.util.ArrayList;
import java.util.List;

public class EventOperation extends AbstractOperation{
    /**
     * 执行事件对象的ID
     */
    private EventID eid;

    /**
     * 操作ID
     */
    private String oid;

    /**
     * 事件参数列表
     */
    private List<Object> arguments = new ArrayList<>();

    public EventOperation(EventID eid) {
        this.eid = eid;
        if (this.eid.invalid()) {
            status(OperationStatus.EID_INVALID.toInteger());
        }
    }

    public EventOperation(EventID eid, List<Object> arguments)  {
        this.eid = eid;
        // Stores the given list itself, not a copy.
        this.arguments = arguments;
        if (this.eid.invalid()) {
            status(OperationStatus.EID_INVALID.toInteger());
        }
    }

    public EventOperation(String eid) {
        this(EventID.valueOf(eid));
    }

    public EventID eid() {
        return this.eid;
    }

    public String oid() { return this.oid; }


    public EventOperation oid(String oid) {
        this.oid = oid;
        return this;
    }

    public List<Object> arguments() {
        return this.arguments;
    }

    public EventOperation arguments(List<Object> arguments) {
        // Replaces the list reference rather than copying it, and returns this for chaining.
        this.arguments = arguments;
        return this;
    }


}
