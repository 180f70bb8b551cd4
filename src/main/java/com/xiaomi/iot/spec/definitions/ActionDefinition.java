/*
 * Holds an action's type, description and the property types it takes in and gives out.
 */
package com.xiaomi.iot.spec.definitions;

import com.xiaomi.iot.spec.definitions.urn.ActionType;
import com.xiaomi.iot.spec.definitions.urn.PropertyType;

import java.util.ArrayList;
import java.util.List;

public class ActionDefinition {
    private ActionType type;
    private String description;

    /**
     * in and out are never null: the constructor copies the given lists into them, skipping null,
     * and the getters hand back these same lists, so callers that add to them change the
     * definition.
     */
    private List<PropertyType> in = new ArrayList<>();
    private List<PropertyType> out = new ArrayList<>();

    public ActionDefinition(ActionType actionType, String description, List<PropertyType> in, List<PropertyType> out) {
        this.type = actionType;
        this.description = description;
        if (in != null) this.in.addAll(in);
        if (out != null) this.out.addAll(out);
    }

    public ActionType type() {
        return this.type;
    }

    public void type(ActionType type) {
        this.type = type;
    }

    public String description() {
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }

    public List<PropertyType> in() {
        return this.in;
    }

    public List<PropertyType> out() {
        return this.out;
    }
}
