/*
 * Converts PropertyOperation objects to and from the org.json shapes used for property get, set
 * and change messages. Decoders build new operations from a comma-separated ID string, a JSON
 * array of IDs, or arrays of pid/value/status objects; encoders write objects keyed by "pid" plus
 * "value" or "status". Status is an int compared against OperationStatus.OK, and a missing status
 * decodes as OK. JSON errors from put or getString leave through rethrow unwrapped.
 */
package com.xiaomi.iot.spec.codec.generic.operation;

import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.status.OperationStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PropertyOperationCodec {
    private PropertyOperationCodec() {
    }

    /**
     * Splits on every comma with no trimming, so "a,b" gives two operations and "a, b" keeps the
     * leading space in the second pid; String.split drops trailing empty pieces, so "a," gives one
     * operation.
     */
    public static List<PropertyOperation> decodeIDs(String pidsValue) {
        String[] pids = pidsValue.split(",");

        List<PropertyOperation> list = new ArrayList<>();
        for (String pid: pids) {
            list.add(new PropertyOperation(pid));
        }

        return list;
    }

    /**
     * A null array yields an empty list; optString turns a non-string element such as a number
     * into its string form.
     */
    public static List<PropertyOperation> decodeIDs(JSONArray pids) {
        List<PropertyOperation> properties = new ArrayList<>();
        if (pids != null) {
            for (int i = 0; i < pids.length(); i++) {
                properties.add(new PropertyOperation(pids.optString(i)));
            }
        }
        return properties;
    }

    /**
     * Decodes each element through decodeValue, keeping array order; a null array gives an empty
     * list.
     */
    public static List<PropertyOperation> decodeValues(JSONArray properties) {
        List<PropertyOperation> result = new ArrayList<>();

        if (properties != null) {
            for (int i = 0; i < properties.length(); i++) {
                result.add(decodeValue(properties.optJSONObject(i)));
            }
        }

        return result;
    }

    /**
     * Unlike decodeValues, each element needs a "pid" key, since a missing one makes getString
     * throw through rethrow.
     */
    public static List<PropertyOperation> decodeStatus(JSONArray properties) {
        List<PropertyOperation> result = new ArrayList<>();
        if (properties != null) {
            for (int i = 0; i < properties.length(); i++) {
                result.add(decodeStatus(properties.optJSONObject(i)));
            }
        }
        return result;
    }

    /**
     * A missing "status" counts as OK, so {"pid":"x","value":1} gives an operation holding value
     * 1; any other status drops the value and keeps only the status.
     */
    private static PropertyOperation decodeValue(JSONObject propertyValue) {
        String pid = propertyValue.optString("pid");
        Object value = propertyValue.opt("value");
        int status = propertyValue.optInt("status", OperationStatus.OK.toInteger());
        if (status == OperationStatus.OK.toInteger()) {
            return new PropertyOperation(pid).value(value);
        } else {
            PropertyOperation operation =  new PropertyOperation(pid);
            operation.status(status);
            return operation;
        }
    }

    /**
     * Reads only pid and status; a missing status defaults to OK and any "value" key is ignored.
     */
    private static PropertyOperation decodeStatus(JSONObject statusValue) {
        try {
            String pid = statusValue.getString("pid");

            PropertyOperation operation = new PropertyOperation(pid);
            operation.status(statusValue.optInt("status", OperationStatus.OK.toInteger()));
            return operation;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A get query is just the pid's string form, with no JSON wrapper.
     */
    public static String encodeQueryGET(PropertyOperation property) {
        return property.pid().toString();
    }

    /**
     * Mirrors decodeValue: an OK status writes "value" and omits "status", otherwise only "status"
     * is written, so decoding the result restores the same split.
     */
    public static JSONObject encodeResultGET(PropertyOperation property) {
        try {
            JSONObject result =
                    new JSONObject()
                    .put("pid", property.pid().toString());

            if (property.status() == OperationStatus.OK.toInteger()) {
                // org.json's put removes the key when given null, so a null value leaves only
                // "pid" in the object.
                result.put("value", property.value());
            } else {
                result.put("status", property.status());
            }

            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static JSONObject encodeQuerySET(PropertyOperation property) {
        try {
            return new JSONObject()
                    .put("pid", property.pid().toString())
                    .put("value", property.value());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Each operation becomes a pid/value entry in iteration order, wrapped as
     * {"properties":[...]}; an empty collection gives an empty array.
     */
    public static JSONObject encodeQuerySET(Collection<PropertyOperation> values) {
        try {
            JSONArray properties = new JSONArray();

            for (PropertyOperation value: values) {
                JSONObject property = new JSONObject()
                        .put("pid", value.pid().toString())
                        .put("value", value.value())
                        ;
                properties.put(property);
            }

            return new JSONObject().put("properties", properties);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Writes the status whether OK or not, and never a value.
     */
    public static JSONObject encodeResultSET(PropertyOperation property) {
        try {
            return new JSONObject()
                    .put("pid", property.pid().toString())
                    .put("status", property.status());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Produces the same shape as the single-operation encodeQuerySET.
     */
    public static JSONObject encodeQueryChanged(PropertyOperation property) {
        try {
            return new JSONObject()
                    .put("pid", property.pid().toString())
                    .put("value", property.value());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static JSONObject encodeResultChanged(PropertyOperation property) {
        try {
            return new JSONObject()
                    .put("pid", property.pid().toString())
                    .put("status", property.status())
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
