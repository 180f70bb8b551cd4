/*
 * Builds a spec action request from an ActionParam, sends it through
 * MiotCloudApi.invokeSpecDeviceAction, and reports the outcome to a Callback. The request body
 * nests did, siid, aiid and the input array under "params". On a zero response code, the result's
 * "out" array becomes the callback's list. If that array is non-empty, it also replaces the action
 * definition's stored out values.
 */
package com.lanvirel.service.spec.operation.controller;

import com.lanvirel.common.device.Callback;
import com.lanvirel.common.people.People;
import com.lanvirel.service.common.miotcloud.HttpResponse;
import com.lanvirel.service.common.miotcloud.MiotCloudApi;
import com.lanvirel.service.spec.definitions.ActionDefinition;
import com.lanvirel.service.spec.instance.SpecAction;
import com.lanvirel.service.spec.operation.ActionParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionController extends SpecAction {
    public ActionController(int iid, ActionDefinition actionDefinition) {
        super(iid, actionDefinition);
    }

    /**
     * A null param or a null response is reported with code -1. With a null callback, every
     * outcome is dropped without notice.
     */
    public void doAction(People people, ActionParam param, Callback<List<Object>> callback) {
        if (null == param) {
            if (callback != null) {
                callback.onFailure(-1, "action param is null!");
            }
            return;
        }

        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("did", param.getDid());
            params.put("siid", param.getSiid());
            params.put("aiid", param.getAiid());

            JSONArray inArray = new JSONArray();
            List<Object> in = param.getIn();

            // A null or empty input list still sends an empty "in" array.
            if (in != null && in.size() > 0) {
                for (Object value : in) {
                    inArray.put(value);
                }
            }
            params.put("in", inArray);
            json.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpResponse response = MiotCloudApi.invokeSpecDeviceAction(people, json);
        if (response == null) {
            if (callback != null) {
                callback.onFailure(-1, "set action failed");
            }
            return;
        }

        // Any nonzero code is passed to onFailure together with the server's message.
        if (response.getCode() == 0) {
            // Without out values, the callback gets an empty list and the definition keeps its own.
            List<Object> out = new ArrayList<>();
            JSONObject result = response.getResult();
            if (result != null) {
                JSONArray outArray = result.optJSONArray("out");
                if (outArray != null && outArray.length() > 0) {
                    for (int i=0; i<outArray.length(); i++) {
                        out.add(outArray.opt(i));
                    }
                    getActionDefinition().setOut(out);
                }
            }
            if (callback != null) {
                callback.onSuccess(out);
            }
        } else {
            if (callback != null) {
                callback.onFailure(response.getCode(), response.getMessage());
            }
        }
    }

    /**
     * Only bundles the arguments into an ActionParam; nothing is sent.
     */
    public ActionParam getParamObj(String did, int siid, int aiid, List<Object> in) {
        return new ActionParam(did, siid, aiid, in);
    }
}
