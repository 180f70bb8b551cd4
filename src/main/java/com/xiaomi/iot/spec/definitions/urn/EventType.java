/*
 * Represents an event-kind URN. Both constructors fix the kind to UrnType.EVENT, and valueOf
 * returns null when parse reports failure.
 */
package com.xiaomi.iot.spec.definitions.urn;

public class EventType extends Urn {
    public EventType(String namespace, String identity, String version) {
        super(namespace, UrnType.EVENT, identity, version);
    }

    public EventType(String namespace, String identity, int version) {
        super(namespace, UrnType.EVENT, identity, version);
    }

    public static EventType valueOf(String urn) {
        EventType et = new EventType();
        return et.parse(UrnType.EVENT, urn) ? et : null;
    }

    /**
     * This constructor is private, so outside code must supply a namespace, identity and version,
     * while valueOf can start from a bare instance.
     */
    private EventType() {

    }
}
