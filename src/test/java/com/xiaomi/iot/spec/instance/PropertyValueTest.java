/*
 * Checks property definitions, values and formats: validate checks the value's class against the
 * format before any range or list, Property keeps an old and a current value, DataFormat makes
 * values by name, the unsigned value types check their ranges, and Tlv8Encoder splits long data.
 * The definition helper passes no type, a default Access and no unit, so only the format and the
 * constraint matter.
 */
package com.xiaomi.iot.spec.instance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.iot.spec.definitions.PropertyDefinition;
import com.xiaomi.iot.spec.definitions.property.Access;
import com.xiaomi.iot.spec.definitions.property.ConstraintValue;
import com.xiaomi.iot.spec.definitions.property.Unit;
import com.xiaomi.iot.spec.definitions.property.ValueDefinition;
import com.xiaomi.iot.spec.definitions.property.ValueList;
import com.xiaomi.iot.spec.definitions.property.ValueRange;
import com.xiaomi.iot.spec.definitions.property.data.DataFormat;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint16;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint32;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint8;
import com.xiaomi.iot.spec.definitions.property.data.value.tlv8.Tlv8Encoder;
import com.xiaomi.iot.spec.definitions.property.data.value.tlv8.Tlv8Value;

import java.util.Arrays;

import org.junit.Test;

public class PropertyValueTest {

    private static PropertyDefinition definition(DataFormat format, ConstraintValue constraint) {
        return new PropertyDefinition(null, "p", new Access(), format, constraint, Unit.Undefined);
    }

    @Test
    public void definitionValidatesClassThenRangeOrList() {
        // Range 16..30 stepping by 2 from 16: 18 = 16 + 2·1 passes, 17 is off the step, 32 is past
        // the top, a Vuint16 fails on its class although 18 fits, and null fails.
        PropertyDefinition stepped = definition(DataFormat.UINT8, new ValueRange(new Vuint8(16), new Vuint8(30), new Vuint8(2)));
        assertTrue(stepped.validate(new Vuint8(18)));
        assertFalse(stepped.validate(new Vuint8(17)));
        assertFalse(stepped.validate(new Vuint8(32)));
        assertFalse(stepped.validate(new Vuint16(18)));
        assertFalse(stepped.validate(null));

        // A null step allows any value between the bounds, so 17 passes here.
        PropertyDefinition range = definition(DataFormat.UINT8, new ValueRange(new Vuint8(16), new Vuint8(30), null));
        assertTrue(range.validate(new Vuint8(17)));
        assertFalse(range.validate(new Vuint8(15)));

        // A ValueList accepts only the values it lists: 2 is listed, 1 is not.
        PropertyDefinition list = definition(DataFormat.UINT8, new ValueList(Arrays.asList(
                new ValueDefinition(new Vuint8(0), "Auto"), new ValueDefinition(new Vuint8(2), "Heat"))));
        assertTrue(list.validate(new Vuint8(2)));
        assertFalse(list.validate(new Vuint8(1)));

        // With no constraint only the class check applies; an UNKNOWN format accepts nothing.
        assertTrue(definition(DataFormat.UINT16, null).validate(new Vuint16(7)));
        assertFalse(definition(DataFormat.UNKNOWN, null).validate(new Vuint8(7)));
    }

    @Test
    public void propertyKeepsOldAndCurrentValue() {
        // A new Property starts at the format's default, Vuint8 0, and is not marked changed.
        Property property = new Property(1, definition(DataFormat.UINT8, new ValueRange(new Vuint8(16), new Vuint8(30), null)));
        assertEquals(new Vuint8(0), property.currentValue());
        assertFalse(property.isChanged());

        // trySetValue only checks the value, so the current value stays 0. 40 is out of range and
        // "warm" is not a number, so both sets fail.
        assertTrue(property.trySetValue(20));
        assertEquals(new Vuint8(0), property.currentValue());
        assertFalse(property.setValue(40));
        assertFalse(property.setValue("warm"));

        // A numeric string is parsed, so "20" sets 20 and the previous 0 becomes the old value.
        assertTrue(property.setValue("20"));
        assertEquals(new Vuint8(20), property.currentValue());
        assertEquals(new Vuint8(0), property.oldValue());
        assertTrue(property.isChanged());
        // After cleanState, setting the same 20 again succeeds without marking the property
        // changed; 22 then moves 20 into the old value.
        property.cleanState();
        assertTrue(property.setValue(20));
        assertFalse(property.isChanged());
        assertTrue(property.setValue(22));
        assertEquals(new Vuint8(20), property.oldValue());

        // update with a value of another format must throw IllegalArgumentException and leave the
        // current value null, while the old value still reports as available.
        PropertyValue value = PropertyValue.create(DataFormat.UINT8);
        try {
            value.update(new Vuint16(1));
            throw new AssertionError("a value of another format was taken");
        } catch (IllegalArgumentException expected) {
        }
        assertNull(value.getCurrentValue());
        assertTrue(value.isOldValueAvailable());
    }

    @Test
    public void formatsMakeValuesByName() {
        // A name DataFormat does not know, such as "float", reads as UNKNOWN, which makes no
        // values; UINT8.check rejects a Vuint32.
        assertEquals(DataFormat.UINT32, DataFormat.from("uint32"));
        assertEquals(new Vuint32(5), DataFormat.UINT32.createValue(5));
        assertEquals(new Vuint16(0), DataFormat.UINT16.createDefaultValue());
        assertEquals(DataFormat.UNKNOWN, DataFormat.from("float"));
        assertNull(DataFormat.UNKNOWN.createValue(5));
        assertNull(DataFormat.UNKNOWN.createDefaultValue());
        assertFalse(DataFormat.UINT8.check(new Vuint32(1)));
    }

    @Test
    public void unsignedValuesParseAndCheckRanges() {
        // Vuint8 takes 0..255 from an int or a digit string, and a long 12 is refused. Vuint16
        // tops out at 65535 and Vuint32 at 4294967295, which is 0xFFFFFFFF; Vuint32 holds its
        // value as a long, as the 7L shows.
        assertEquals(new Vuint8(255), Vuint8.valueOf(255));
        assertNull(Vuint8.valueOf(256));
        assertNull(Vuint8.valueOf(-1));
        assertEquals(new Vuint8(12), Vuint8.valueOf("12"));
        assertNull(Vuint8.valueOf("x"));
        assertNull(Vuint8.valueOf(12L));

        assertEquals(new Vuint16(65535), Vuint16.valueOf("65535"));
        assertNull(Vuint16.valueOf(65536));

        assertEquals(new Vuint32(0xFFFFFFFFL), Vuint32.valueOf("4294967295"));
        assertNull(Vuint32.valueOf(0x100000000L));
        assertNull(Vuint32.valueOf(-1));
        assertEquals(7L, Vuint32.valueOf(7).getObjectValue());

        // validate(min, max, step) counts steps from min: 3 = 1 + 2 passes, 4 does not, and 18 =
        // 10 + 4·2 passes for Vuint32. A step of 0 fails even for 10 in 0..20. Mixed classes fail
        // in both validate and lessEquals.
        assertTrue(new Vuint8(3).validate(new Vuint8(1), new Vuint8(9), new Vuint8(2)));
        assertFalse(new Vuint8(4).validate(new Vuint8(1), new Vuint8(9), new Vuint8(2)));
        assertFalse(new Vuint16(10).validate(new Vuint16(0), new Vuint16(20), new Vuint16(0)));
        assertTrue(new Vuint32(18).validate(new Vuint32(10), new Vuint32(30), new Vuint32(4)));
        assertFalse(new Vuint8(3).validate(new Vuint16(1), new Vuint16(9)));
        assertTrue(new Vuint8(3).lessEquals(new Vuint8(3)));
        assertFalse(new Vuint8(3).lessEquals(new Vuint16(9)));
    }

    @Test
    public void tlv8SplitsDataOver255BytesIntoItems() throws Exception {
        // Each item is written as type, length, data. The 600 bytes of type 2 go out as three
        // items of 255, 255 and 90 bytes, each with its own 2-byte head, so the size is 3 for item
        // 1, 3·2 heads plus 600 bytes, and 4 for item 3. The empty type-4 item adds no bytes,
        // since the output ends with item 3.
        Tlv8Encoder encoder = new Tlv8Encoder();
        encoder.add((byte) 1, (byte) 9);
        encoder.add((byte) 2, new byte[600]);
        encoder.add(new Tlv8Value(3, new byte[] {5, 6}));
        encoder.add((byte) 4, new byte[0]);
        byte[] out = encoder.encode();

        assertEquals(3 + 3 * 2 + 600 + 4, out.length);
        assertArrayEquals(new byte[] {1, 1, 9, 2, (byte) 0xFF}, Arrays.copyOfRange(out, 0, 5));
        // The second type-2 head sits after the first head and 255 data bytes, at 3 + 257; the
        // third comes 257 bytes later, with length 90 = 600 − 510.
        assertArrayEquals(new byte[] {2, (byte) 0xFF}, Arrays.copyOfRange(out, 3 + 257, 3 + 259));
        assertArrayEquals(new byte[] {2, 90}, Arrays.copyOfRange(out, 3 + 514, 3 + 516));
        assertArrayEquals(new byte[] {3, 2, 5, 6}, Arrays.copyOfRange(out, out.length - 4, out.length));
    }
}
