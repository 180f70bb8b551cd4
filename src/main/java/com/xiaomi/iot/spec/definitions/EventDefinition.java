/*
 * Holds an event's type, description and the property types it carries as arguments.
 */
package com.xiaomi.iot.spec.definitions;

import com.xiaomi.iot.spec.definitions.urn.EventType;
import com.xiaomi.iot.spec.definitions.urn.PropertyType;

import java.util.ArrayList;
import java.util.List;

public class EventDefinition {
    private EventType type;
    private String description;

    private List<PropertyType> arguments = new ArrayList<>();

    /**
     * arguments must not be null, since addAll copies it without a check; later changes to the
     * caller's list don't reach this definition, but changes made through arguments() do.
     */
    public EventDefinition(EventType type, String description, List<PropertyType> arguments) {
        this.type = type;
        this.description = description;
        this.arguments.addAll(arguments);
    }

    public EventType type() {
        return this.type;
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

    public List<PropertyType> arguments() {
        return this.arguments;
    }
}
