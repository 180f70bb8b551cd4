/*
 * Checks DeviceCodec.decode and toJSONObject on two specs: the sample air-conditioner file from
 * the stub directory, and an inline lamp spec with an unlisted format, missing parts and an event.
 * Each test also encodes the decoded device and checks the fields a round trip depends on.
 */
package com.xiaomi.iot.spec.codec.generic.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.iot.spec.definitions.PropertyDefinition;
import com.xiaomi.iot.spec.definitions.property.Unit;
import com.xiaomi.iot.spec.definitions.property.ValueList;
import com.xiaomi.iot.spec.definitions.property.ValueRange;
import com.xiaomi.iot.spec.definitions.property.data.DataFormat;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint8;
import com.xiaomi.iot.spec.instance.Action;
import com.xiaomi.iot.spec.instance.Device;
import com.xiaomi.iot.spec.instance.Event;
import com.xiaomi.iot.spec.instance.Service;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

public class DeviceCodecTest {

    @Test
    public void specInstanceDecodesAndEncodesBack() throws Exception {
        // Reads the same spec file the stub serves to the manager tests.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/specs/air-conditioner.json")), StandardCharsets.UTF_8));

        Device device = DeviceCodec.decode(json);

        assertEquals("urn:demo-spec:device:air-conditioner:0000A004:demo:1", device.type().toString());
        // Looked up by iid: the lamp spec below has a single service with iid 2, and get(2) finds
        // it.
        Service service = device.services().get(2);
        assertEquals("air-conditioner", service.type().getName());
        PropertyDefinition temperature = service.properties().get(1).definition();
        assertEquals(DataFormat.UINT8, temperature.format());
        assertEquals(Unit.Celsius, temperature.unit());
        assertTrue(temperature.readable() && temperature.writable() && temperature.notifiable());
        ValueRange range = (ValueRange) temperature.constraintValue();
        // Range bounds decode as values of the property's format and are compared by value
        // equality.
        assertEquals(new Vuint8(30), range.maxValue());
        assertEquals(new Vuint8(1), range.stepValue());
        ValueList modes = (ValueList) service.properties().get(2).definition().constraintValue();
        assertEquals("Heat", modes.values().get(2).description());
        Action action = service.actions().get(1);
        assertEquals(Collections.singletonList(2), action.in());

        JSONObject encoded = DeviceCodec.toJSONObject(device);
        JSONObject property = encoded.getJSONArray("services").getJSONObject(0).getJSONArray("properties").getJSONObject(0);
        // The range is encoded back as [min,max,step], and the access flags as read, write and
        // notify in that order.
        assertEquals("[16,30,1]", property.getJSONArray("value-range").toString());
        assertEquals("celsius", property.getString("unit"));
        assertEquals("[\"read\",\"write\",\"notify\"]", property.getJSONArray("access").toString());
        // Encoding the decoded output again gives identical text, so decoding loses nothing that
        // encoding writes.
        assertEquals(encoded.toString(), DeviceCodec.toJSONObject(DeviceCodec.decode(encoded)).toString());
    }

    @Test
    public void otherFormatsMissingPartsAndEventsDecode() throws Exception {
        // The "bool" format is not in DataFormat, the level range has no step, and the service has
        // no actions.
        JSONObject json = new JSONObject("{\"type\":\"urn:demo-spec:device:lamp:0000A001:demo:1\",\"services\":[{\"iid\":2,"
                + "\"type\":\"urn:demo-spec:service:light:00007802:demo:1\",\"properties\":[{\"iid\":1,"
                + "\"type\":\"urn:demo-spec:property:on:00000006:demo:1\",\"format\":\"bool\",\"access\":[\"read\"]},"
                + "{\"iid\":2,\"type\":\"urn:demo-spec:property:level:00000007:demo:1\",\"format\":\"uint16\",\"value-range\":[0,100]}],"
                + "\"events\":[{\"iid\":1,\"type\":\"urn:demo-spec:event:alarm:00005001:demo:1\",\"arguments\":[1]}]}]}");

        Device device = DeviceCodec.decode(json);

        Service service = device.services().get(2);
        PropertyDefinition on = service.properties().get(1).definition();
        // An unlisted format becomes UNKNOWN and gets no constraint. A missing unit becomes
        // Undefined, and read-only access leaves the property unwritable.
        assertEquals(DataFormat.UNKNOWN, on.format());
        assertNull(on.constraintValue());
        assertEquals(Unit.Undefined, on.unit());
        assertFalse(on.writable());
        // A two-element value-range gives a null step, which ValueRange then checks against the
        // bounds only.
        assertNull(((ValueRange) service.properties().get(2).definition().constraintValue()).stepValue());
        Event event = service.events().get(1);
        assertEquals("alarm", event.type().getName());
        assertEquals(Collections.singletonList(1), event.arguments());
        assertTrue(service.actions().isEmpty());

        JSONObject encoded = DeviceCodec.toJSONObject(device).getJSONArray("services").getJSONObject(0);
        // An Undefined unit is left out when encoding, and a stepless range is written with two
        // elements.
        assertFalse(encoded.getJSONArray("properties").getJSONObject(0).has("unit"));
        assertEquals("[0,100]", encoded.getJSONArray("properties").getJSONObject(1).getJSONArray("value-range").toString());
        assertEquals(1, encoded.getJSONArray("events").getJSONObject(0).getJSONArray("arguments").getInt(0));
    }
}
