/*
 * Holds a device's name, id, address, online flag, ownership and owner, set once by the
 * constructor and only read afterwards through getters; the example hands it to Converter to build
 * a BLE message.
 */
package com.lanvirel.common.abstractdevice;

import com.lanvirel.common.device.Device;

/**
 * A user's device as the app lists it.
 */
public class AbstractDevice {
    private String name;
    private String deviceId;
    private String address;
    private boolean online;
    private Device.Ownership ownership;
    private Device.OwnerInfo ownerInfo;

    /**
     * No argument is checked, so any of them may be null, and its getter then returns null.
     */
    public AbstractDevice(String name, String deviceId, String address, boolean online, Device.Ownership ownership, Device.OwnerInfo ownerInfo) {
        this.name = name;
        this.deviceId = deviceId;
        this.address = address;
        this.online = online;
        this.ownership = ownership;
        this.ownerInfo = ownerInfo;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAddress() {
        return address;
    }

    public boolean isOnline() {
        return online;
    }

    public Device.Ownership getOwnership() {
        return ownership;
    }

    public Device.OwnerInfo getOwnerInfo() {
        return ownerInfo;
    }
}
