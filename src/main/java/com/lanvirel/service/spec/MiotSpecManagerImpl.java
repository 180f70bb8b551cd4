/*
 * Keeps a process-wide cache of MIoT spec device descriptions and uses it to turn textual property
 * and action keys into numeric service, property and action ids. After init, a worker thread
 * fetches the account's device list and records each device id's spec type urn. It then requests
 * each urn's spec instance and decodes it into mSpecInstanceMap. Lookups by device id go did, then
 * urn, then decoded Device; when an instance is absent they return null or fail and start a fetch,
 * so callers must retry later. Property and action writes resolve their key against the cached
 * Device and pass the ids to the device controller, while updateDeviceProp and getPropValue keep
 * last known values keyed by "siid.piid".
 */
package com.lanvirel.service.spec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.lanvirel.common.device.AsyncCallback;
import com.lanvirel.common.device.Callback;
import com.lanvirel.common.people.People;
import com.lanvirel.service.common.miotcloud.HttpCallback;
import com.lanvirel.service.common.miotcloud.HttpResponse;
import com.lanvirel.service.common.miotcloud.MiotCloudApi;
import com.lanvirel.service.common.miotcloud.OkHttpManager;
import com.lanvirel.service.spec.operation.ActionParam;
import com.lanvirel.service.spec.operation.PropertyParam;
import com.lanvirel.service.spec.operation.controller.DeviceController;
import com.squareup.okhttp.Request;
import com.xiaomi.iot.spec.codec.generic.instance.DeviceCodec;
import com.xiaomi.iot.spec.definitions.property.ConstraintValue;
import com.xiaomi.iot.spec.definitions.property.ValueDefinition;
import com.xiaomi.iot.spec.definitions.property.ValueList;
import com.xiaomi.iot.spec.definitions.property.ValueRange;
import com.xiaomi.iot.spec.instance.Action;
import com.xiaomi.iot.spec.instance.Device;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.instance.Service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiotSpecManagerImpl {
    /**
     * Log tag for every message this class writes.
     */
    private static String TAG = "MiotSpecManager";

    /**
     * Volatile so that the double-checked lock in getInstance hands a fully constructed manager to
     * other threads.
     */
    private static volatile MiotSpecManagerImpl sInstance;

    private static final String PREF_KEY_SPEC_CONFIG_URL  = "spec_config_url_key";
    private static final String PREF_KEY_SPEC_CONFIG      = "spec_config_key";
    private static final String PREF_KEY_LANGUAGE_CONFIG_URL  = "language_config_url_key";
    private static final String PREF_KEY_LANGUAGE_CONFIG  = "language_config_key";
    private static final String PREF_KEY_ICON_VERSION     = "language_config_icon_version";
    private static final String PREF_KEY_SPEC_INSTANCE    = "spec_instance_key";

    private static final String PREF_NAME_SPEC_CARD       = "spec_card_pref";
    private static final String PREF_KEY_DEVICE_URN       = "spec_device_urn";

    private SharedPreferences mSharedPref;

    private static final int MIN_SUPPORT_VERSION = 2;

    /**
     * Maps a device id to its spec type urn, and each device-list load replaces the whole map. A
     * did missing here makes every per-device lookup below return null or empty, or fail.
     */
    private HashMap<String, String> mDid2UrnMap = new HashMap<>();
    /**
     * Decoded spec instances keyed by urn, so devices sharing a type share one Device. The HTTP
     * success callback adds entries, and only init clears them.
     */
    private HashMap<String, Device> mSpecInstanceMap = new HashMap<>();
    /**
     * Holds, per device id, the last known property values keyed "siid.piid"; for example, siid 2
     * and piid 1 give "2.1".
     */
    private Map<String, Map<String, Object>> mPropsMap = new HashMap<>();
    private Map<String, Map<String, String>> mLanguageMap = new HashMap<>();

    private HandlerThread mWorkerThread;
    private Handler mWorkerHandler;

    private People mPeople;

    private static final int MSG_LOAD_DID2URN_MAP = 100;
    private static final int MSG_LOAD_LOCAL_INSTANCE = 200;
    private static final int MSG_LOAD_SPEC_CARD_CONFIG = 300;
    private static final int MSG_LOAD_LANGUAGE_CONFIG = 400;
    private static final int MSG_LOAD_CARD_ICON = 500;
    private static final int MSG_LOAD_DEVICE_SPEC_INSTANCE = 600;


    private static String BASE_ICON_URL = "";
    public static String CARD_ICON_FILE_URL = "";
    /**
     * The spec registry's address, a setting; runs point it at the stand-in in stubs/.
     */
    public static String SPEC_BASE_URL = "https://miot-spec.org";

    /**
     * Holds one entry of the device-list response. Only did and type go into mDid2UrnMap; the
     * other fields are parsed and then dropped.
     */
    public static class UserSpecDevice {
        public String did;
        public int pdId;
        public String model;
        public String name;
        public String type;
    }

    /**
     * Must be called on the instance from getInstance, because the worker handler exists only
     * after the constructor runs. Clearing both maps forgets the previous account's devices. With
     * a null people nothing is reloaded, and every did lookup misses until init runs again with
     * one.
     */
    public void init(People people) {
        Log.i(TAG, "init.");
        mDid2UrnMap.clear();
        mSpecInstanceMap.clear();

        mPeople = people;
        if (mPeople != null) {
            mWorkerHandler.sendEmptyMessage(MSG_LOAD_DID2URN_MAP);
        }
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls free of the lock. The
     * second check inside the lock stops two racing first callers from each building a manager and
     * a worker thread.
     */
    public static MiotSpecManagerImpl getInstance() {
        if (sInstance == null) {
            synchronized (MiotSpecManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new MiotSpecManagerImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the single background thread whose looper backs mWorkerHandler. The device-list load
     * and each spec request build run on it one after another, in the order they were posted.
     */
    private MiotSpecManagerImpl() {
        if (mWorkerThread == null) {
            mWorkerThread = new HandlerThread("MiotSpecCardManager");
            mWorkerThread.start();
            mWorkerHandler = new WorkerHandler(mWorkerThread.getLooper());
        }
    }

    /**
     * Only MSG_LOAD_DID2URN_MAP does any work; a message with any other what value matches no case
     * and is dropped.
     */
    private class WorkerHandler extends Handler {
        WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DID2URN_MAP:
                    loadDid2UrnMapFromServer();
                    break;
            }
        }
    }

    /**
     * Runs on the worker thread. The new map replaces mDid2UrnMap only after the loop, so readers
     * see either the old map or the complete new one; the spec instances are preloaded after that.
     */
    private void loadDid2UrnMapFromServer() {
        if (mPeople == null) {
            Log.e(TAG, "people is null!");
        }
        // Blocking call on the worker thread. The response's result must hold a "list" array, and
        // any missing level ends the load with the old map kept.
        HttpResponse response = MiotCloudApi.getMiotCloud(mPeople).post("/v2/miotspec/devicelist", null);
        if (response == null) {
            Log.e(TAG, "loadDid2UrnMapFromServer failed");
            return;
        }
        JSONObject result = response.getResult();
        if (result == null) {
            return;
        }
        JSONArray list = result.optJSONArray("list");
        if (list == null) {
            return;
        }
        HashMap<String, String> did2UrnMap = new HashMap<>();
        // A did listed twice keeps the type of its last entry, because put overwrites.
        for (int i = 0; i < list.length(); i ++) {
            JSONObject object = list.optJSONObject(i);
            UserSpecDevice userSpecDevice = new UserSpecDevice();
            userSpecDevice.did = object.optString("did");
            userSpecDevice.model = object.optString("model");
            userSpecDevice.name = object.optString("name");
            userSpecDevice.type = object.optString("type");
            userSpecDevice.pdId = object.optInt("pd_id");
            did2UrnMap.put(userSpecDevice.did, userSpecDevice.type);
        }
        mDid2UrnMap = did2UrnMap;
        //预先加载一遍
        for (String did : did2UrnMap.keySet()) {
            loadSpecInstanceByDid(did);
        }
    }

    /**
     * Parses a response body of the form {"result":{"content":...}}, where content is a JSON array
     * or a string holding one; for example, content "[1,2]" yields the array [1,2]. Returns null
     * when result or content is absent or parsing fails.
     */
    private JSONArray getConfigContent(String s) {
        try {
            JSONObject object = new JSONObject(s);
            object = object.optJSONObject("result");
            if (object == null) {
                return null;
            }
            Object value = object.opt("content");
            if (value == null) {
                return null;
            }
            if (value instanceof JSONArray) {
                return (JSONArray)value;
            }
            return new JSONArray((String)value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does the same unwrapping as getConfigContent but for object content, so content "{\"a\":1}"
     * yields {"a":1}.
     */
    private JSONObject getConfigObjectContent(String s) {
        try {
            JSONObject object = new JSONObject(s);
            object = object.optJSONObject("result");
            if (object == null) {
                return null;
            }
            Object value = object.opt("content");
            if (value == null) {
                return null;
            }
            if (value instanceof JSONObject) {
                return (JSONObject)value;
            }
            return new JSONObject((String) value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the preference file once and caches it. A call with a null context before any non-null
     * one returns null, and later contexts are ignored.
     */
    private SharedPreferences getSpecPref(Context context) {
        if (mSharedPref == null && context != null) {
            mSharedPref = context.getSharedPreferences(PREF_NAME_SPEC_CARD ,Context.MODE_PRIVATE);
        }
        return mSharedPref;
    }

    /**
     * Used by the device-list preload; it starts a cached fetch only for a did with a known urn
     * and no decoded instance yet.
     */
    private void loadSpecInstanceByDid(String did) {
        String urn = mDid2UrnMap.get(did);
        Device instance = mSpecInstanceMap.get(urn);
        if (instance == null && !TextUtils.isEmpty(urn)) {
            loadSpecInstanceByUrn(urn, true, null);
        } else {
            mWorkerHandler.sendEmptyMessage(MSG_LOAD_DEVICE_SPEC_INSTANCE);
        }
    }

    /**
     * Non-blocking: returns the cached instance or null. On a miss with a known urn it posts a
     * fetch and still returns null, so the caller must ask again after the response arrives. Each
     * call made before then posts its own request.
     */
    public Device getSpecInstanceByDid(String did) {
        String urn = mDid2UrnMap.get(did);
        if (TextUtils.isEmpty(urn)) {
            return null;
        }
        Device instance = mSpecInstanceMap.get(urn);
        if (instance != null) {
            return instance;
        } else {
            loadSpecInstanceByUrn(urn, false, null);
        }
        return null;
    }

    /**
     * With a callback, a cached instance is delivered at once on the calling thread, an unknown
     * did fails with a null error, and anything else is delivered later from the HTTP callback.
     */
    public void getSpecInstanceWithCallback(String did, AsyncCallback<Device, Error> callback) {
        // Without a callback, the spec JSON string is computed and discarded, and no fetch starts
        // even on a miss.
        if (callback == null) {
            getSpecInstanceStr(did);
            return;
        }
        String urn = mDid2UrnMap.get(did);
        if (TextUtils.isEmpty(urn)) {
            callback.onFailure(null);
            return;
        }
        Device instance = mSpecInstanceMap.get(urn);
        if (instance != null) {
            callback.onSuccess(instance);
        } else {
            loadSpecInstanceByUrn(urn, false, callback);
        }
    }

    /**
     * An empty urn is a no-op. On HTTP failure or undecodable JSON nothing is cached and the
     * callback, if any, receives the failure.
     */
    private void loadSpecInstanceByUrn(final String urn, final boolean isCache, final AsyncCallback<Device, Error> callback) {
        if (TextUtils.isEmpty(urn)) {
            return;
        }
        // The worker only builds and enqueues the request; it does not wait for the response.
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                // A URL the builder rejects leaves req null, and the method then returns without
                // calling the callback at all.
                Request req = null;
                try {
                    // For example, for urn U the request is a GET of SPEC_BASE_URL +
                    // "/miot-spec-v2/instance?type=U".
                    req = new Request.Builder()
                            .url(SPEC_BASE_URL + "/miot-spec-v2/instance?type=" + urn)
                            .get()
                            .build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (req == null) {
                    return;
                }
                OkHttpManager.getInstance().enqueue(req, new HttpCallback<String>() {
                    @Override
                    public void onFailed(int errorCode, String message) {
                        if (callback != null) {
                            // The error message joins code and text; for example, code 404 with
                            // "Not Found" becomes "404 Not Found".
                            callback.onFailure(new Error(errorCode + " " + message));
                        }
                    }

                    @Override
                    public void onSucceed(String result) {
                        try {
                            // Caches the decoded device under its urn before notifying, so lookups
                            // made from the callback already see it. A later response for the same
                            // urn overwrites the entry.
                            Device device = DeviceCodec.decode(new JSONObject(result));
                            mSpecInstanceMap.put(urn, device);
                            if (callback != null) {
                                callback.onSuccess(device);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFailure(new Error(e.getMessage()));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null for a did that is not in the current device list.
     */
    public String getSpecDeviceUrn(String did) {
        return mDid2UrnMap.get(did);
    }

    /**
     * Plain cache read: returns null when the did is unknown or its instance is not loaded yet.
     * Unlike getSpecInstanceByDid, it never starts a fetch.
     */
    public Device hasLoadSpecInstance(String did) {
        String urn = mDid2UrnMap.get(did);
        return mSpecInstanceMap.get(urn);
    }

    /**
     * Scans the instance's services in order and returns the first whose type name equals
     * serviceUrn exactly. A null instance or null urn yields null.
     */
    private Service containService(Device instance, String serviceUrn) {
        if (instance == null || serviceUrn == null) {
            return null;
        }
        Collection<Service> services = instance.services().values();
        for (Service service : services) {
            if (service.type().getName().equals(serviceUrn)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Returns the matching property's iid, or -1 when service or urn is null or no property type
     * name matches. Callers test the result with > 0.
     */
    private int containProperty(Service service, String propertyUrn) {
        if (service == null || propertyUrn == null) {
            return -1;
        }
        Collection<Property> properties = service.properties().values();
        for (Property property : properties) {
            if (property.definition().type().getName().equals(propertyUrn)) {
                return property.iid();
            }
        }
        return -1;
    }

    /**
     * Action counterpart of containProperty: returns the matching action's iid, or -1.
     */
    private int containAction(Service service, String actionUrn) {
        if (service == null || actionUrn == null) {
            return -1;
        }

        Collection<Action> actions = service.actions().values();
        for (Action action : actions) {
            if (action.type().getName().equals(actionUrn)) {
                return action.iid();
            }
        }
        return -1;
    }

    /**
     * Fails until the instance is cached; the lookup below starts the fetch, so an early call is
     * not queued. On success the callback gets {"value": value}.
     */
    public void setDeviceProp(People people,
                              String did,
                              String propertyKey,
                              final Object value,
                              final AsyncCallback<JSONObject, Error> callback) {
        Device specInstance = getSpecInstanceByDid(did);
        if (specInstance == null) {
            if (callback != null) {
                callback.onFailure(new Error("spec instance not loaded"));
            }
            return;
        }
        // The value is attached only when the key resolves; the controller receives the param as
        // returned.
        PropertyParam param = propkey2SpecRequestObj(did, specInstance, propertyKey);
        if (param != null) {
            param.setValue(value);
        }
        // The controller is looked up per did, and its result is wrapped; for example, a result of
        // true becomes {"value":true}.
        DeviceController deviceController = DeviceController.getDeviceController(did);
        deviceController.setSpecProperty(people, param, new Callback<Object>() {
            @Override
            public void onFailure(int code, String message) {
                if (callback != null) {
                    callback.onFailure(new Error(code + " " + message));
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(new JSONObject(Collections.singletonMap("value", result)));
                }
            }
        });
    }

    /**
     * keys is a comma-separated list of "p:<service type>:<property type>" entries, tried left to
     * right. Entries with fewer than three colon parts, a prefix other than "p", an unknown
     * service or an unmatched property are skipped, and the first fully matched entry wins. For
     * example, "x,p:S:P" skips "x" and, if S and P match siid 2 and piid 1, returns the did with
     * siid 2 and piid 1.
     */
    private PropertyParam propkey2SpecRequestObj(String did, Device instance, String keys) {
        if (TextUtils.isEmpty(keys)) {
            return null;
        }
        String[] propertyKeys = keys.split(",");
        for (String key : propertyKeys) {
            String[] split = key.split(":");
            if (split.length < 3) {
                continue;
            }
            String type = split[0];
            if (!type.equals("p")) {
                continue;
            }
            PropertyParam param = new PropertyParam();
            param.setDid(did);
            Service service = containService(instance, split[1]);
            if (service == null) {
                continue;
            }
            // siid is set before the property check, but the param is returned only with a
            // positive piid, so a half-filled param is never returned.
            param.setSiid(service.iid());
            int piid = containProperty(service, split[2]);
            if (piid > 0) {
                param.setPiid(piid);
                return param;
            }
        }
        return null;
    }

    /**
     * Fails like setDeviceProp until the instance is cached. On success the callback gets
     * {"out": [the action's out values]}.
     */
    public void setDeviceAction(People people,
                                String did,
                                String propertyKey,
                                final AsyncCallback<JSONObject, Error> callback) {
        Device specInstance = getSpecInstanceByDid(did);
        if (specInstance == null) {
            if (callback != null) {
                callback.onFailure(new Error("spec instance not loaded"));
            }
            return;
        }
        // The action key is resolved much like a property key, then run through the did's
        // controller.
        ActionParam param = action2SpecRequestObj(did, specInstance, propertyKey);
        DeviceController deviceController = DeviceController.getDeviceController(did);
        deviceController.doAction(people, param, new Callback<List<Object>>() {
            @Override
            public void onFailure(int code, String message) {
                if (callback != null) {
                    callback.onFailure(new Error(code + " " + message));
                }
            }

            @Override
            public void onSuccess(List<Object> result) {
                if (callback != null) {
                    callback.onSuccess(new JSONObject(Collections.singletonMap("out", result)));
                }
            }
        });
    }

    /**
     * Unlike properties, keys here is a single "a:<service type>:<action type>" entry with no
     * comma list. Returns null unless the prefix is "a", the service is found and the action iid
     * is positive.
     */
    private ActionParam action2SpecRequestObj(String did, Device instance, String keys) {
        if (TextUtils.isEmpty(keys)) {
            return null;
        }
        String[] split = keys.split(":");
        if (split.length < 3) {
            return null;
        }
        String type = split[0];
        if (!type.equals("a")) {
            return null;
        }
        ActionParam param = new ActionParam();
        param.setDid(did);
        Service service = containService(instance, split[1]);
        if (service == null) {
            return null;
        }
        param.setSiid(service.iid());
        int aiid = containAction(service, split[2]);
        if (aiid > 0) {
            param.setAiid(aiid);
            return param;
        }
        return null;
    }

    /**
     * Returns the live map, not a copy, so callers both see and can change the stored values.
     */
    public Map<String, Map<String, Object>> getDevicePropMap() {
        return mPropsMap;
    }

    /**
     * Returns the live field, not a copy.
     */
    public Map<String, Map<String, String>> getLanguageMap() {
        return mLanguageMap;
    }

    /**
     * Needs both a stored value map for the did and a cached instance to turn the key into its
     * "siid.piid" slot; if either is missing, it returns null.
     */
    public Object getPropValue(String did, String propertyKey) {
        Map<String, Object> propertyMap = mPropsMap.get(did);
        if (propertyMap == null) {
            return null;
        }
        String urn = mDid2UrnMap.get(did);
        Device specInstance = mSpecInstanceMap.get(urn);
        if (specInstance == null) {
            return null;
        }
        PropertyParam param = propkey2SpecRequestObj(did, specInstance, propertyKey);
        if (param == null) {
            return null;
        }
        return propertyMap.get(param.getSiid() + "." + param.getPiid());
    }

    /**
     * The did's property map is created with its first value. Values for a did whose instance is
     * not cached, or for a key that does not resolve, are dropped.
     */
    public void updateDeviceProp(String did, String propertyKey, Object value) {
        if (value == null || did == null) {
            return;
        }
        String urn = mDid2UrnMap.get(did);
        Device specInstance = mSpecInstanceMap.get(urn);
        if (specInstance == null) {
            return;
        }
        PropertyParam param = propkey2SpecRequestObj(did, specInstance, propertyKey);
        if (param == null) {
            return;
        }
        Map<String, Object> propertyMap = mPropsMap.get(did);
        if (propertyMap == null) {
            propertyMap = new HashMap<>();
            mPropsMap.put(did, propertyMap);
        }
        // This is the same "siid.piid" slot that getPropValue reads, so a value written under one
        // key is found under any key that resolves to the same ids.
        propertyMap.put(param.getSiid() + "." + param.getPiid(), value);
    }

    /**
     * Returns {min, max, step}; for example, a range of 0 to 100 with step 1 gives {0.0, 100.0,
     * 1.0}. A missing property or a non-range constraint leaves all zeros, and a parse failure
     * partway keeps the entries already set.
     */
    public double[] getSpecValueRange(String did, String propertyKey) {
        double[] valueArr = new double[3];
        Property property = getSpecDeviceProperty(did, propertyKey);
        if (property == null) {
            return valueArr;
        }
        try {
            ConstraintValue constraintValue = property.definition().constraintValue();
            if (constraintValue instanceof ValueRange) {
                valueArr[0] = Double.parseDouble(((ValueRange)constraintValue).minValue().getObjectValue().toString());
                valueArr[1] = Double.parseDouble(((ValueRange)constraintValue).maxValue().getObjectValue().toString());
                valueArr[2] = Double.parseDouble(((ValueRange)constraintValue).stepValue().getObjectValue().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueArr;
    }

    /**
     * Returns (value, description) pairs from a value-list constraint, in list order. An empty
     * list comes back for a missing property or any other constraint kind, and a value that is not
     * an integer stops the loop while keeping earlier pairs.
     */
    public List<Pair<Integer, String>> getSpecValueListMap(String did, String propertyKey) {
        List<Pair<Integer, String>> list = new ArrayList<>();
        Property property = getSpecDeviceProperty(did, propertyKey);
        if (property == null) {
            return list;
        }
        try {
            ConstraintValue constraintValue = property.definition().constraintValue();
            if (constraintValue instanceof ValueList) {
                List<ValueDefinition> definitions = ((ValueList) constraintValue).values();
                if (definitions == null) {
                    return list;
                }
                for (ValueDefinition valueDefinition : definitions) {
                    list.add(new Pair<>(Integer.parseInt(valueDefinition.value().getObjectValue().toString()), valueDefinition.description()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public Property getSpecDeviceProperty(String did, String propertyKey) {
        String urn = mDid2UrnMap.get(did);
        Device specInstance = mSpecInstanceMap.get(urn);
        if (specInstance == null) {
            return null;
        }
        PropertyParam param = propkey2SpecRequestObj(did, specInstance, propertyKey);
        if (param == null) {
            return null;
        }
        // The ids are turned into "siid.piid" text and parsed back; for example, siid 2 and piid 1
        // give "2.1", then services().get(2) and properties().get(1).
        String propertyId = param.getSiid() + "." + param.getPiid();
        try {
            String[] split = propertyId.split("\\.");
            if (split.length != 2) {
                return null;
            }
            Service service = specInstance.services().get(Integer.valueOf(split[0]));
            if (service == null) {
                return null;
            }
            return service.properties().get(Integer.valueOf(split[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the fourth colon-separated field of the urn when the urn has at least five. For
     * example, "a:b:c:d:e" gives "d", while a four-field urn or an unknown did gives "".
     */
    public String getSpecCategoryName(String did) {
        String urn = mDid2UrnMap.get(did);
        if (TextUtils.isEmpty(urn)) {
            return "";
        }
        String[] split = urn.split(":");
        if (split.length > 4) {
            return split[3];
        }
        return "";
    }

    /**
     * Re-encodes the cached Device with DeviceCodec, and returns "" rather than null when the
     * instance is not cached.
     */
    public String getSpecInstanceStr(String did) {
        String urn = mDid2UrnMap.get(did);
        Device instance = mSpecInstanceMap.get(urn);
        if (instance == null) {
            return "";
        }
        return DeviceCodec.toJSONObject(instance).toString();
    }
}
