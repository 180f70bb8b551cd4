/*
 * Groups the property and action controllers of one spec service, keyed by iid, and routes each
 * call to the controller whose iid matches the param's piid or aiid. If no controller matches, the
 * call returns without invoking the callback, so the caller gets no response.
 */
package com.lanvirel.service.spec.operation.controller;

import com.lanvirel.common.device.Callback;
import com.lanvirel.common.people.People;
import com.lanvirel.service.spec.instance.SpecService;
import com.lanvirel.service.spec.operation.ActionParam;
import com.lanvirel.service.spec.operation.PropertyParam;

import java.util.List;

public class ServiceController extends SpecService {
    public ServiceController(int iid, String name, String description, List<PropertyController> properties, List<ActionController> actions) {
        super(iid, name, description);
        // A later controller with the same iid replaces the earlier one.
        for (PropertyController property : properties) {
            getProperties().put(property.getIid(), property);
        }
        for (ActionController action : actions) {
            getActions().put(action.getIid(), action);
        }
    }

    public void updateValue(PropertyParam param, boolean notify) {
        // The cast relies on every stored property being a PropertyController, as this constructor
        // adds them.
        PropertyController p = (PropertyController) getProperties().get(param.getPiid());
        if (p != null) {
            p.updateValue(param, notify);
        }
    }

    public void setSpecProperty(People people, PropertyParam param, Callback<Object> callback) {
        PropertyController p = (PropertyController) getProperties().get(param.getPiid());
        if (p != null) {
            p.setSpecProperty(people, param, callback);
        }
    }

    public void doAction(People people, ActionParam param, Callback<List<Object>> callback) {
        ActionController a = (ActionController) getActions().get(param.getAiid());
        if (a != null) {
            a.doAction(people, param, callback);
        }
    }
}
