/*
 * Holds one event instance: its instance ID, type, description and a list of integer argument
 * descriptors. The no-argument constructor leaves the ID at 0 and the type and description null
 * for the setters to fill, and arguments() returns the live list.
 */
package com.xiaomi.iot.spec.instance;

import com.xiaomi.iot.spec.definitions.urn.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备事件实例
 */
public class Event {
    /**
     * 事件实例ID
     */
    private int instanceID;
    /**
     * 事件参数描述列表
     */
    private List<Integer> arguments = new ArrayList<>();
    /**
     * 事件的描述
     */
    private String description;

    /**
     * 事件的类型
     */
    private EventType type;


    public Event() {

    }

    public Event(int instanceID, EventType type, String description, List<Integer> arguments) {
        this.instanceID = instanceID;
        this.type = type;
        this.description = description;
        // Copies the argument IDs into this event's own list, so the caller's list can change
        // afterwards without affecting it.
        this.arguments.addAll(arguments);
    }
    public int iid() {
        return this.instanceID;
    }

    public void iid(int iid) {
        this.instanceID = iid;
    }

    public List<Integer> arguments() {
        return this.arguments;
    }

    public EventType type() {
        return type;
    }

    public void type(EventType type) {
        this.type = type;
    }

    public String description() {
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }
}
