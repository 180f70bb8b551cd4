/*
 * Sets one property of a device through the cloud and keeps the last value set. The stored value
 * and the optional listener change only after the cloud answers with code 0. The call blocks the
 * calling thread until the reply arrives, because MiotCloudApi.setSpecDeviceProperty waits for it.
 */
package com.lanvirel.service.spec.operation.controller;

import com.lanvirel.common.device.Callback;
import com.lanvirel.common.people.People;
import com.lanvirel.service.common.miotcloud.HttpResponse;
import com.lanvirel.service.common.miotcloud.MiotCloudApi;
import com.lanvirel.service.spec.instance.SpecProperty;
import com.lanvirel.service.spec.operation.PropertyListener;
import com.lanvirel.service.spec.operation.PropertyParam;

import org.json.JSONArray;
import org.json.JSONObject;

public class PropertyController extends SpecProperty {
    /**
     * At most one listener; setting a new one replaces the old one.
     */
    private PropertyListener listener;

    public PropertyController(int iid) {
        super(iid);
    }

    public void setPropertyListener(PropertyListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the value; with notify, the listener is told it too.
     */
    public void updateValue(PropertyParam param, boolean notify) {
        // The value is stored even when notify is false, so it can be kept without telling the
        // listener.
        setValue(param.getValue());
        if (notify && listener != null) {
            listener.onDataChanged(param.getValue());
        }
    }

    /**
     * Sent as {"params": [{did, siid, piid, value}]}. On success the value is kept and listeners
     * are told before the callback runs; failures are reported as ActionController reports them.
     */
    public void setSpecProperty(People people, PropertyParam param, Callback<Object> callback) {
        if (null == param) {
            if (callback != null) {
                callback.onFailure(-1, "property param is null!");
            }
            return;
        }

        // A failure while building the JSON is only printed, and the request still goes out with
        // whatever was put so far.
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("did", param.getDid());
            params.put("siid", param.getSiid());
            params.put("piid", param.getPiid());
            // In org.json, a null value removes the key, so the request then carries no value
            // field.
            params.put("value", param.getValue());
            // For did 100001, siid 2, piid 5 and value 26, the body carries params as a
            // one-element array holding those four fields.
            json.put("params", new JSONArray().put(params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpResponse response = MiotCloudApi.setSpecDeviceProperty(people, json);
        // Null means the HTTP call failed or the body was not JSON; with no cloud code to pass on,
        // -1 is used.
        if (response == null) {
            if (callback != null) {
                callback.onFailure(-1, "set property failed");
            }
            return;
        }

        // Any other code, including -1 for a body without a code, goes to the callback with the
        // cloud's message, and the stored value is left as it was.
        if (response.getCode() == 0) {
            updateValue(param, true);
            if (callback != null) {
                callback.onSuccess(param.getValue());
            }
        } else {
            if (callback != null) {
                callback.onFailure(response.getCode(), response.getMessage());
            }
        }
    }
}
