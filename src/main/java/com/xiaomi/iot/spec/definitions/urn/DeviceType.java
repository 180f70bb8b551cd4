/*
 * Represents a device-kind URN. Both constructors fix the kind to UrnType.DEVICE, and valueOf
 * returns null when parse reports failure.
 */
package com.xiaomi.iot.spec.definitions.urn;

public class DeviceType extends Urn {
    public DeviceType(String namespace, String identity, String version) {
        super(namespace, UrnType.DEVICE, identity, version);
    }

    public DeviceType(String namespace, String identity, int version) {
        super(namespace, UrnType.DEVICE, identity, version);
    }

    public static DeviceType valueOf(String urn) {
        DeviceType dt = new DeviceType();
        return dt.parse(UrnType.DEVICE, urn) ? dt : null;
    }

    /**
     * This constructor is private, so outside code must supply a namespace, identity and version,
     * while valueOf can start from a bare instance.
     */
    private DeviceType() {

    }
}
