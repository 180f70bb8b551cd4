/*
 * Holds a service type and description with six type lists: required and optional properties,
 * actions and events. Each list starts empty, the constructor copies the given lists into them,
 * and the getters return the internal lists themselves, so changes made through a getter alter the
 * definition while later changes to the constructor's arguments do not.
 */
package com.xiaomi.iot.spec.definitions;

import com.xiaomi.iot.spec.definitions.urn.ActionType;
import com.xiaomi.iot.spec.definitions.urn.EventType;
import com.xiaomi.iot.spec.definitions.urn.PropertyType;
import com.xiaomi.iot.spec.definitions.urn.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class ServiceDefinition {
    private ServiceType type;
    private String description;

    private List<PropertyType> requiredProperties = new ArrayList<>();
    private List<PropertyType> optionalProperties = new ArrayList<>();

    private List<ActionType> requiredActions = new ArrayList<>();
    private List<ActionType> optionalActions = new ArrayList<>();

    private List<EventType> requiredEvents = new ArrayList<>();
    private List<EventType> optionalEvents = new ArrayList<>();

    /**
     * Any null list argument leaves the matching list empty rather than null, so the getters never
     * return null; duplicates in the given lists are kept as they are.
     */
    public ServiceDefinition(
            ServiceType type,
            String description,
            List<PropertyType> requiredProperties,
            List<PropertyType> optionalProperties,
            List<ActionType> requiredActions,
            List<ActionType> optionalActions,
            List<EventType> requiredEvents,
            List<EventType> optionalEvents) {
        this.type = type;
        this.description = description;
        if (requiredProperties != null) this.requiredProperties.addAll(requiredProperties);
        if (optionalProperties != null) this.optionalProperties.addAll(optionalProperties);
        if (requiredActions != null) this.requiredActions.addAll(requiredActions);
        if (optionalActions != null) this.optionalActions.addAll(optionalActions);
        if (requiredEvents != null) this.requiredEvents.addAll(requiredEvents);
        if (optionalEvents != null) this.optionalEvents.addAll(optionalEvents);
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

    public List<PropertyType> requiredProperties() {
        return this.requiredProperties;
    }

    public List<PropertyType> optionalProperties() {
        return this.optionalProperties;
    }

    public List<ActionType> requiredActions() {
        return this.requiredActions;
    }

    public List<ActionType> optionalActions() {
        return this.optionalActions;
    }

    public List<EventType> requiredEvents() {
        return this.requiredEvents;
    }

    public List<EventType> optionalEvents() {
        return this.optionalEvents;
    }
}
