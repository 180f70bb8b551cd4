/*
 * Maps DeviceSummary objects to and from JSON objects keyed did, type, name, category, rid,
 * online, cloud_id and last_update_timestamp. Decoding reads each key with org.json's opt getters,
 * so missing keys fall back to defaults instead of failing, and encoding writes the same keys
 * back, with nid stored under "cloud_id". A list encodes as {"devices":[...]}, while the JSONArray
 * decoder takes the inner array itself, so a caller pulls out "devices" first.
 */
package com.xiaomi.iot.spec.codec.generic.operation.summary;

import com.xiaomi.iot.spec.operation.summary.DeviceSummary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceSummaryCodec {
    private DeviceSummaryCodec() {
    }

    /**
     * A null list gives an empty list; each element goes through the single-object decode.
     */
    public static List<DeviceSummary> decode(List<JSONObject> documents) {
        List<DeviceSummary> result = new ArrayList<>();

        if (documents != null) {
            for (JSONObject document : documents) {
                result.add(decode(document));
            }
        }

        return result;
    }

    /**
     * Missing keys give empty strings, online false and lastUpdated 0, so an empty object still
     * yields a summary rather than an error.
     */
    public static DeviceSummary decode(JSONObject device) {
        String did = device.optString("did");
        String type = device.optString("type");
        String name = device.optString("name");
        String category = device.optString("category");
        String rid = device.optString("rid");
        boolean online = device.optBoolean("online");
        String nid = device.optString("cloud_id");
        long lastUpdated = device.optLong("last_update_timestamp");

        return new DeviceSummary(did, type, online).name(name).category(category).rid(rid).nid(nid).lastUpdated(lastUpdated);
    }

    /**
     * Uses getJSONObject, so a non-object element throws through rethrow instead of being skipped.
     */
    public static List<DeviceSummary> decode(JSONArray devices) {
        try {
            List<DeviceSummary> result = new ArrayList<>();

            if (devices != null) {
                for (int i = 0; i < devices.length(); i++) {
                    result.add(decode(devices.getJSONObject(i)));
                }
            }

            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * type is written in its toString form; a null field such as an unset name leaves its key out,
     * since org.json's put removes a key given null.
     */
    public static JSONObject encode(DeviceSummary device) {
        try {
            return new JSONObject()
                    .put("did", device.did())
                    .put("type", device.type().toString())
                    .put("name", device.name())
                    .put("category", device.category())
                    .put("rid", device.rid())
                    .put("online", device.online())
                    .put("cloud_id", device.nid())
                    .put("last_update_timestamp", device.lastUpdated())
                    ;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static JSONObject encode(List<DeviceSummary> devices) {
        try {
            JSONArray array = new JSONArray();

            for (DeviceSummary device : devices) {
                array.put(encode(device));
            }

            return new JSONObject().put("devices", array);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Writes only did and type.
     */
    public static JSONObject encodeChild(DeviceSummary device) {
        try {
            return new JSONObject()
                    .put("did", device.did())
                    .put("type", device.type().toString())
                    ;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
