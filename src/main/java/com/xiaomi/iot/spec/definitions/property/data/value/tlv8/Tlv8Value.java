package com.xiaomi.iot.spec.definitions.property.data.value.tlv8;

/**
 * One TLV8 item before encoding: its type and its data.
 */
public class Tlv8Value {
    private int type;
    private byte[] data;

    public Tlv8Value(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
