/*
 * Checks that Converter turns a device with owner info into a protobuf message whose fields
 * survive a round trip through bytes. It also pins two proto3 encoding behaviours: unknown enum
 * numbers and empty strings.
 */
package com.fenvavo.mijiasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvirel.common.abstractdevice.AbstractDevice;
import com.lanvirel.common.device.Device;

import org.junit.Test;

public class ConverterTest {

    @Test
    public void deviceWithOwnerBecomesMessageThatSurvivesBytes() throws Exception {
        AbstractDevice device = new AbstractDevice("Lamp", "100001", "AA:BB:CC:DD:EE:FF", true,
                Device.Ownership.OTHERS, new Device.OwnerInfo("42", "Ann", "icon.png"));

        BleData.AbstractDeviceMessage message = new Converter().convertToAbstractDeviceMessage(device);
        // Parsing the serialized bytes, rather than reading the built message, proves that each
        // field is actually encoded.
        BleData.AbstractDeviceMessage back = BleData.AbstractDeviceMessage.parseFrom(message.toByteArray());

        assertEquals("Lamp", back.getName());
        assertEquals("100001", back.getDid());
        assertEquals("AA:BB:CC:DD:EE:FF", back.getAddress());
        assertTrue(back.getIsOnline());
        assertEquals(BleData.OwnershipMessage.OTHERS, back.getOwnership());
        assertEquals("42", back.getOwnerInfo().getUserId());
        assertEquals("Ann", back.getOwnerInfo().getUserName());
        assertEquals("icon.png", back.getOwnerInfo().getIcon());
    }

    @Test
    public void unknownOwnershipNumberParsesToUnrecognizedAndKeepsRawNumber() throws Exception {
        // Only the ownership field is set, to a number that has no constant in OwnershipMessage.
        byte[] bytes = BleData.AbstractDeviceMessage.newBuilder().setOwnershipValue(7).build().toByteArray();

        BleData.AbstractDeviceMessage back = BleData.AbstractDeviceMessage.parseFrom(bytes);

        // The enum getter reports UNRECOGNIZED while the raw-value getter still returns 7, so the
        // number is kept.
        assertEquals(BleData.OwnershipMessage.UNRECOGNIZED, back.getOwnership());
        assertEquals(7, back.getOwnershipValue());
    }

    @Test
    public void emptyStringFieldIsNotWritten() {
        assertEquals(0, BleData.OwnerInfoMessage.newBuilder().setUserId("").build().toByteArray().length);
        // The empty string is the field default and writes nothing. A one-character value costs 3
        // bytes: the character plus its key and length bytes.
        assertEquals(3, BleData.OwnerInfoMessage.newBuilder().setUserId("a").build().toByteArray().length);
    }
}
