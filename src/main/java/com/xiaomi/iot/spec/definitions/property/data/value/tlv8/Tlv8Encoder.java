/*
 * Builds a TLV8 byte stream. Each add appends one or more items to a shared buffer, and each item
 * is a type byte, a length byte and up to 255 data bytes. encode returns everything appended so
 * far, in call order. Adds may be mixed and repeated, and encode does not clear the buffer.
 */
package com.xiaomi.iot.spec.definitions.property.data.value.tlv8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tlv8Encoder {
    private ByteArrayOutputStream os;
    public Tlv8Encoder() {
        os = new ByteArrayOutputStream();
    }

    public void add(byte type, byte v) {
        os.write(type);
        os.write(1);
        os.write(v);
    }

    // Data longer than 255 bytes is split into consecutive items of the same type.
    public void add(byte type, byte[] v) throws IOException {
        // For example, 600 bytes of data become items of 255, 255 and 90 bytes, all with the same
        // type. An empty array adds nothing, not even a type byte.
        InputStream is = new ByteArrayInputStream(v);
        while (is.available() > 0) {
            int length = is.available();
            if (length > 0xFF) length = 0xFF;
            os.write(type);
            os.write(length);
            copyStream(is, os, length);
        }
    }

    /**
     * Uses the same splitting as the byte-array overload, but takes the type and the data from the
     * value.
     */
    public void add(Tlv8Value v) throws IOException {
        InputStream is = new ByteArrayInputStream(v.getData());
        while (is.available() > 0) {
            int length = is.available();
            if (length > 0xFF) length = 0xFF;
            os.write(v.getType());
            os.write(length);
            copyStream(is, os, length);
        }
    }

    public byte[] encode() {
        return os.toByteArray();
    }

    /**
     * Copies exactly length bytes from is to os. It loops because a single read may return fewer
     * bytes than requested.
     */
    private void copyStream(InputStream is, OutputStream os, int length) throws IOException {
        byte[] buffer = new byte[length];
        int len = 0;
        while ((len = is.read(buffer, 0, length)) != -1 && length > 0) {
            os.write(buffer, 0, len);
            length -= len;
        }
    }
}
