/*
 * Holds three independent flags for what a property allows, each with a getter and setter, all
 * false at first. DeviceCodec sets one flag for each matching string in a property's access array
 * and leaves the rest false.
 */
package com.xiaomi.iot.spec.definitions.property;

/**
 * What a property allows: read, write and notify. All are off at first.
 */
public class Access {
    private boolean readable;
    private boolean writable;
    private boolean notifiable;

    public boolean isReadable() {
        return readable;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public boolean isNotifiable() {
        return notifiable;
    }

    public void setNotifiable(boolean notifiable) {
        this.notifiable = notifiable;
    }
}
