/*
 * Represents one service of a device: an instance ID, type and description, plus maps of
 * properties, actions and events, each keyed by the member's own instance ID. The full constructor
 * fills the maps from lists, and the accessors return the live maps, so members are added or
 * removed through them.
 */
package com.xiaomi.iot.spec.instance;

import com.xiaomi.iot.spec.definitions.urn.ServiceType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备的一类功能
 */
public class Service {
    /**
     * 服务的描述
     */
    private String description;

    /**
     * Instance ID of this service, used as its key in Device.services().
     */
    private int instanceID;

    /**
     * 服务类型
     */
    private ServiceType type;

    /**
     * 设备功能实例属性的集合
     */
    private Map<Integer, Property> properties = new HashMap<>();

    /**
     * 设备的一个行为列表
     */
    private Map<Integer, Action> actions = new HashMap<>();

    /**
     * 已经定义的事件列表
     */
    private Map<Integer, Event> events = new HashMap<>();

    public Service(int instanceID, ServiceType type, String description) {
        this.instanceID = instanceID;
        this.type = type;
        this.description = description;
    }

    public Service(int instanceID, ServiceType type, String description, List<Property> properties, List<Action> actions, List<Event> events) {
        // Delegates the ID, type and description to the short constructor, then indexes each list.
        // A member whose iid() repeats an earlier one replaces it, and a null list throws
        // NullPointerException.
        this(instanceID, type, description);
        for (Property property : properties) {
            this.properties.put(property.iid(), property);
        }
        for (Action action : actions) {
            this.actions.put(action.iid(), action);
        }
        for (Event event : events) {
            this.events.put(event.iid(), event);
        }
    }
    public int iid() {
        return this.instanceID;
    }

    public void iid(int iid) {
        this.instanceID = iid;
    }

    public ServiceType type() {
        return this.type;
    }
    public void type(ServiceType type) {
        this.type = type;
    }
    public String description() {
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }

    public Map<Integer, Property> properties() {
        return this.properties;
    }

    public Map<Integer, Action> actions() {
        return this.actions;
    }

    public Map<Integer, Event> events() {
        return this.events;
    }
}
