package com.lanvirel.service.spec.definitions;

import java.util.List;

/**
 * Keeps the out values of an action's last successful call.
 */
public class ActionDefinition {
    private List<Object> out;

    public List<Object> getOut() {
        return out;
    }

    public void setOut(List<Object> out) {
        this.out = out;
    }
}
