/*
 * Represents an action-kind URN. Both constructors fix the kind to UrnType.ACTION, and valueOf
 * returns null when parse reports failure.
 */
package com.xiaomi.iot.spec.definitions.urn;

public class ActionType extends Urn {
    public ActionType(String namespace, String identity, String version) {
        super(namespace, UrnType.ACTION, identity, version);
    }

    public ActionType(String namespace, String identity, int version) {
        super(namespace, UrnType.ACTION, identity, version);
    }

    public static ActionType valueOf(String urn) {
        ActionType ac = new ActionType();
        return ac.parse(UrnType.ACTION, urn) ? ac : null;
    }

    /**
     * This constructor is private, so outside code must supply a namespace, identity and version,
     * while valueOf can start from a bare instance.
     */
    private ActionType() {

    }
}
