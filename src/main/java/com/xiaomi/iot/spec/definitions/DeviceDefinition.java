/*
 * Holds a device type with its description and the service types it must and may offer; type has
 * no setter, so it is fixed once constructed.
 */
package com.xiaomi.iot.spec.definitions;

import com.xiaomi.iot.spec.definitions.urn.DeviceType;
import com.xiaomi.iot.spec.definitions.urn.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class DeviceDefinition {
    private DeviceType type;
    private String description;

    private List<ServiceType> requiredServices = new ArrayList<>();
    private List<ServiceType> optionalServices = new ArrayList<>();

    /**
     * Leaves description null and both service lists empty.
     */
    public DeviceDefinition(DeviceType deviceType) {
        this.type = deviceType;
    }

    /**
     * Null lists are treated as empty; the given lists are copied, but the two service getters
     * return the internal lists, so edits made through them stick.
     */
    public DeviceDefinition(DeviceType deviceType, String description, List<ServiceType> requiredServices, List<ServiceType> optionalServices) {
        this.type = deviceType;
        this.description = description;
        if (requiredServices != null) this.requiredServices.addAll(requiredServices);
        if (optionalServices != null) this.optionalServices.addAll(optionalServices);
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

    public List<ServiceType> requiredServices() {
        return this.requiredServices;
    }

    public List<ServiceType> optionalServices() {
        return this.optionalServices;
    }
}
