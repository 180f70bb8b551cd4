/*
 * Pairs an action's iid with an ActionDefinition that holds its last out values. Both are fixed at
 * construction and only read afterwards.
 */
package com.lanvirel.service.spec.instance;

import com.lanvirel.service.spec.definitions.ActionDefinition;

/**
 * An action of a device's service, by its iid.
 */
public class SpecAction {
    private int iid;
    private ActionDefinition actionDefinition;

    public SpecAction(int iid, ActionDefinition actionDefinition) {
        this.iid = iid;
        this.actionDefinition = actionDefinition;
    }

    public int getIid() {
        return iid;
    }

    public ActionDefinition getActionDefinition() {
        return actionDefinition;
    }
}
