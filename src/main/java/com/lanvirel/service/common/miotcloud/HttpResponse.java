/*
 * Parses a cloud reply body once, in the constructor, into its code, message and result object. A
 * body that is not a JSON object throws JSONException, which MiotCloudApi.post catches.
 */
package com.lanvirel.service.common.miotcloud;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cloud's answer, {"code", "message", "result"}; code 0 is success.
 */
public class HttpResponse {
    private int code;
    private String message;
    private JSONObject result;

    public HttpResponse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        // A body without a code reads as -1, so it never counts as success.
        this.code = json.optInt("code", -1);
        this.message = json.optString("message");
        // Null when result is missing or is not an object.
        this.result = json.optJSONObject("result");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getResult() {
        return result;
    }
}
