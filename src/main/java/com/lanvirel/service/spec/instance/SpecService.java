/*
 * Holds a service's iid, name and description, fixed at construction, with two maps keyed by iid
 * for its properties and actions. Both maps start empty, and the getters return the live maps, so
 * callers fill and change them in place.
 */
package com.lanvirel.service.spec.instance;

import java.util.HashMap;
import java.util.Map;

/**
 * A service of a device, with its properties and actions by iid.
 */
public class SpecService {
    private int iid;
    private String name;
    private String description;

    private Map<Integer, SpecProperty> properties = new HashMap<>();
    private Map<Integer, SpecAction> actions = new HashMap<>();

    public SpecService(int iid, String name, String description) {
        this.iid = iid;
        this.name = name;
        this.description = description;
    }

    public Map<Integer, SpecProperty> getProperties() {
        return properties;
    }

    public Map<Integer, SpecAction> getActions() {
        return actions;
    }
}
