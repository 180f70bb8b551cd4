package com.xiaomi.iot.spec.definitions.urn;

/**
 * Text form "urn:<namespace>:<type>:<name>[:<more>...]:<version>", such as
 * urn:demo-spec:property:on:00000006:demo:1. The identity holds the name and any more parts.
 */
public class Urn {
    private String namespace;
    private UrnType type;
    private String identity;
    private String version;

    protected Urn() {
    }

    public Urn(String namespace, UrnType type, String identity, String version) {
        this.namespace = namespace;
        this.type = type;
        this.identity = identity;
        this.version = version;
    }

    public Urn(String namespace, UrnType type, String identity, int version) {
        this(namespace, type, identity, String.valueOf(version));
    }

    /**
     * Fills this urn from the text, and returns whether the text is an urn of the given type.
     */
    public boolean parse(UrnType type, String urn) {
        if (urn == null) {
            return false;
        }
        String[] parts = urn.split(":", -1);
        if (parts.length < 5 || !parts[0].equals("urn") || !parts[2].equals(type.toString())) {
            return false;
        }
        this.namespace = parts[1];
        this.type = type;
        this.identity = urn.substring(4 + parts[1].length() + 1 + parts[2].length() + 1, urn.lastIndexOf(':'));
        this.version = parts[parts.length - 1];
        return true;
    }

    /**
     * The <name> part, the first part of the identity.
     */
    public String getName() {
        int end = identity.indexOf(':');
        return end < 0 ? identity : identity.substring(0, end);
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":" + type + ":" + identity + ":" + version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Urn)) return false;
        return toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
