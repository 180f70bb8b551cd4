/*
 * Builds a controller tree for each device id from the spec instance the spec manager has loaded.
 * There is one ServiceController per service, each given a PropertyController per property and an
 * ActionController per action. Controllers are cached in a static map for the life of the process,
 * and one is built only once its instance is loaded. Property sets and actions are routed by the
 * param's siid to the matching service controller, which does the work.
 */
package com.lanvirel.service.spec.operation.controller;

import com.lanvirel.common.device.Callback;
import com.lanvirel.common.people.People;
import com.lanvirel.service.spec.MiotSpecManagerImpl;
import com.lanvirel.service.spec.definitions.ActionDefinition;
import com.lanvirel.service.spec.operation.ActionParam;
import com.lanvirel.service.spec.operation.PropertyParam;
import com.xiaomi.iot.spec.instance.Action;
import com.xiaomi.iot.spec.instance.Device;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.instance.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a device's property sets and actions to the service they name by siid.
 */
public class DeviceController {
    /**
     * Shared by every caller and guarded by the synchronized getDeviceController. No entry is
     * replaced or removed here, so a later change to a device's spec instance does not reach its
     * cached controller.
     */
    private static Map<String, DeviceController> sControllers = new HashMap<>();

    /**
     * Keyed by service iid; two services with the same iid leave only the one put last.
     */
    private Map<Integer, ServiceController> services = new HashMap<>();

    private DeviceController(Device instance) {
        for (Service service : instance.services().values()) {
            List<PropertyController> properties = new ArrayList<>();
            for (Property property : service.properties().values()) {
                properties.add(new PropertyController(property.iid()));
            }
            List<ActionController> actions = new ArrayList<>();
            for (Action action : service.actions().values()) {
                actions.add(new ActionController(action.iid(), new ActionDefinition()));
            }
            // Each action controller gets a fresh, empty ActionDefinition, and the service's name
            // is taken from its type's name.
            services.put(service.iid(), new ServiceController(service.iid(), service.type().getName(), service.description(), properties, actions));
        }
    }

    /**
     * Built once for a did, from the spec instance MiotSpecManagerImpl has cached; null while it
     * has none.
     */
    public static synchronized DeviceController getDeviceController(String did) {
        DeviceController controller = sControllers.get(did);
        if (controller == null) {
            // While the instance is not loaded, nothing is cached, so a later call tries again.
            Device instance = MiotSpecManagerImpl.getInstance().hasLoadSpecInstance(did);
            if (instance == null) {
                return null;
            }
            controller = new DeviceController(instance);
            sControllers.put(did, controller);
        }
        return controller;
    }

    /**
     * A null param, from a key that did not resolve, fails with -1. An unknown siid does nothing.
     */
    public void setSpecProperty(People people, PropertyParam param, Callback<Object> callback) {
        if (null == param) {
            if (callback != null) {
                callback.onFailure(-1, "property param is null!");
            }
            return;
        }
        // An siid with no service returns without calling the callback, so a caller waiting on it
        // hears nothing.
        ServiceController service = services.get(param.getSiid());
        if (service != null) {
            service.setSpecProperty(people, param, callback);
        }
    }

    public void doAction(People people, ActionParam param, Callback<List<Object>> callback) {
        if (null == param) {
            if (callback != null) {
                callback.onFailure(-1, "action param is null!");
            }
            return;
        }
        // As with property sets, an unknown siid leaves the callback uncalled.
        ServiceController service = services.get(param.getSiid());
        if (service != null) {
            service.doAction(people, param, callback);
        }
    }
}
