/*
 * Holds a mutable record of one device, with its ids, name, category, type, online state, bridge,
 * cookie, last-update time and an open map of extra values. Every setter returns the same
 * instance, so calls can be chained. Changes to the online state go to at most one registered
 * listener. Numeric ids given for rid and nid are stored as decimal strings.
 */
package com.xiaomi.iot.spec.operation.summary;

import com.xiaomi.iot.spec.definitions.urn.DeviceType;

import java.util.HashMap;
import java.util.Map;

public class DeviceSummary {
    private String did;
    private String name;
    private String category;
    private boolean isCaller;
    private DeviceType type;
    /**
     * The no-arg constructor leaves bridge and nid null, while the other constructors set both to
     * empty strings.
     */
    private boolean online = false;
    private long duration = 0;
    private String bridge;
    private String nid;
    /**
     * Only one listener is held, so addOnlineListener replaces any earlier one.
     */
    private OnlineListener onlineListener = null;
    private String cookie;
    private String rid;
    public static final String EXTRA_DEVICE = "device";
    public static final String EXTRA_PARENT_NDID = "pndid";
    /**
     * Values are untyped, and getExtra and removeExtra cast them unchecked to the caller's T. A
     * wrong type therefore fails with ClassCastException at the caller's assignment, not inside
     * this class.
     */
    private Map<String, Object> extra = new HashMap<String, Object>();

    public long lastUpdated() {
        return lastUpdated;
    }

    public DeviceSummary lastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    private long lastUpdated;
    public boolean containsExtra(String key) {
        return extra.containsKey(key);
    }

    /**
     * Returns null both for an absent key and for a stored null value; containsExtra tells the two
     * apart.
     */
    public <T> T removeExtra(String key) {
        return (T)extra.remove(key);
    }

    public <T> T getExtra(String key) {
        return (T)extra.get(key);
    }

    public DeviceSummary addExtra(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    public DeviceSummary() {
    }

    public DeviceSummary(String did, DeviceType type) {
        this(did, type, false);
    }

    /**
     * Sets online directly, without going through online(boolean), so no listener is notified
     * here.
     */
    public DeviceSummary(String did, DeviceType type, boolean onlineStatus) {
        this.did = did;
        this.type = type;
        this.online = onlineStatus;
        this.duration = 0L;
        this.bridge = "";
        this.nid = "";
        this.onlineListener = null;
    }

    /**
     * Any exception from DeviceType.valueOf propagates out of the constructor.
     */
    public DeviceSummary(String did, String type) {
        this(did, DeviceType.valueOf(type));
    }

    public DeviceSummary(String did, String type, boolean onlineStatus) {
        this(did, DeviceType.valueOf(type), onlineStatus);
    }


    public String did() {
        return did;
    }
    public String rid() { return rid; }

    public DeviceSummary rid(String rid) {
        this.rid = rid;
        return this;
    }
    /**
     * A numeric id is kept as its decimal text, for example 42 becomes "42".
     */
    public DeviceSummary rid(long nid) {
        this.rid = Long.toString(nid);
        return this;
    }

    public DeviceSummary did(String did) {
        this.did = did;
        return this;
    }

    public String name() {
        return name;
    }

    public DeviceSummary name(String name) {
        this.name = name;
        return this;
    }

    public String category() {
        return category;
    }

    public DeviceSummary category(String category) {
        this.category = category;
        return this;
    }

    public boolean isCaller() {
        return isCaller;
    }

    public DeviceSummary isCaller(boolean isCaller) {
        this.isCaller = isCaller;
        return this;
    }

    public DeviceType type() {
        return type;
    }

    public DeviceSummary type(String type) {
        this.type = DeviceType.valueOf(type);
        return this;
    }

    public boolean online() {
        return online;
    }

    /**
     * The listener runs only on a real change and gets the old value, then the new one. It is
     * called before the field is written, so online() still returns the old value inside the
     * callback. For example, going from false, online(true) calls onChanged(false, true), and a
     * second online(true) does nothing.
     */
    public DeviceSummary online(boolean online) {
        if (this.online != online) {
            if (onlineListener != null) {
                onlineListener.onChanged(this.online, online);
            }
            this.online = online;
        }
        return this;
    }

    public long duration() {
        return duration;
    }

    public DeviceSummary duration(long duration) {
        this.duration = duration;
        return this;
    }

    public String bridge() {
        return bridge;
    }

    public DeviceSummary bridge(String bridge) {
        this.bridge = bridge;
        return this;
    }

    /**
     * Returns null if no name has been set.
     */
    @Override
    public String toString() {
        return name;
    }

    public void addOnlineListener(OnlineListener onlineListener) {
        this.onlineListener = onlineListener;
    }

    public String nid() {
        return nid;
    }

    /**
     * Stores the int as text, for example 7 becomes "7".
     */
    public DeviceSummary nid(int nid) {
        this.nid = Integer.toString(nid);
        return this;
    }
    public DeviceSummary nid(String nid) {
        this.nid = nid;
        return this;
    }

    public String cookie() {
        return cookie;
    }

    public DeviceSummary cookie(String cookie) {
        this.cookie = cookie;
        return this;
    }
}
