/*
 * Represents a device instance as a type, a description and its services, kept in a map keyed by
 * each service's instance ID. services() returns that live map, so callers add or remove services
 * through it.
 */
package com.xiaomi.iot.spec.instance;

import com.xiaomi.iot.spec.definitions.urn.DeviceType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备实例
 */
public class Device {

    /**
     * 设备的类型
     */
    private DeviceType type;

    /**
     * 设备的描述
     */
    private String description;

    /**
     * 设备的服务，按实例ID索引
     */
    private Map<Integer, Service> services = new HashMap<>();

    public Device(DeviceType type, String description) {
        this.type = type;
        this.description = description;
    }

    public Device(DeviceType type, String description, List<Service> services) {
        this.type = type;
        this.description = description;
        for (Service service : services) {
            // Keyed by iid(), so when two services share an ID only the later one stays in the
            // map.
            this.services.put(service.iid(), service);
        }
    }
    public void type(DeviceType type) {
        this.type = type;
    }

    public DeviceType type() {
        return this.type;
    }

    public String description() {
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }

    public Map<Integer, Service> services() {
        return this.services;
    }
}
