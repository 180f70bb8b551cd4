/*
 * Represents a service-kind URN. Both constructors fix the kind to UrnType.SERVICE, and valueOf
 * returns null when parse reports failure.
 */
package com.xiaomi.iot.spec.definitions.urn;

public class ServiceType extends Urn {

    public ServiceType(String namespace, String identity, String version) {
        super(namespace, UrnType.SERVICE, identity, version);
    }

    public ServiceType(String namespace, String identity, int version) {
        super(namespace, UrnType.SERVICE, identity, version);
    }

    public static ServiceType valueOf(String urn) {
        ServiceType st = new ServiceType();
        return st.parse(UrnType.SERVICE, urn) ? st : null;
    }

    /**
     * This constructor is private, so outside code must supply a namespace, identity and version,
     * while valueOf can start from a bare instance.
     */
    private ServiceType() {

    }
}
