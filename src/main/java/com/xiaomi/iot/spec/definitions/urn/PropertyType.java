/*
 * Represents a property-kind URN. Both constructors fix the kind to UrnType.PROPERTY, and valueOf
 * returns null when parse reports failure.
 */
package com.xiaomi.iot.spec.definitions.urn;

public class PropertyType extends Urn {

    public PropertyType(String namespace, String identity, String version) {
        super(namespace, UrnType.PROPERTY, identity, version);
    }

    public PropertyType(String namespace, String identity, int version) {
        super(namespace, UrnType.PROPERTY, identity, version);
    }

    public static PropertyType valueOf(String urn) {
        PropertyType pt = new PropertyType();
        return pt.parse(UrnType.PROPERTY, urn) ? pt : null;
    }

    /**
     * This constructor is private, so outside code must supply a namespace, identity and version,
     * while valueOf can start from a bare instance.
     */
    private PropertyType() {

    }
}
