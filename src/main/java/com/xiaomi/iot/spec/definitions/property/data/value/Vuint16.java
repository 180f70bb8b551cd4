/*
 * Wraps an unsigned 16-bit number as a DataValue, so spec properties can compare it, check it
 * against a min/max or min/max/step range, and turn it back into a plain object. valueOf is the
 * checked way in: it takes an Integer or a decimal String and returns null for anything outside
 * 0..65535. The constructors store whatever int they are given without checking it. Every
 * comparison returns false, rather than throwing, when it is given another DataValue subclass.
 */
package com.xiaomi.iot.spec.definitions.property.data.value;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

import java.util.Objects;

public class Vuint16 extends DataValue {
    private int value;

    public Vuint16() {
        this.value = 0;
    }

    public Vuint16(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean lessEquals(DataValue obj) {
        // An exact class match is required, so a Vuint8 or Vuint32 holding the same number is not
        // comparable here.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        Vuint16 other = (Vuint16) obj;
        return this.value <= other.value;
    }

    @Override
    public boolean validate(DataValue minObj, DataValue maxObj) {
        if (minObj.getClass() != this.getClass() || maxObj.getClass() != this.getClass()) {
            return false;
        }
        Vuint16 min = (Vuint16) minObj;
        Vuint16 max = (Vuint16)maxObj;
        return this.value >= min.value && this.value <= max.value;
    }

    @Override
    public boolean validate(DataValue minObj, DataValue maxObj, DataValue stepObj) {
        if (minObj.getClass() != this.getClass() || maxObj.getClass() != this.getClass() || stepObj.getClass() != this.getClass()) {
            return false;
        }
        int min = ((Vuint16) minObj).value;
        int max = ((Vuint16) maxObj).value;
        int step = ((Vuint16) stepObj).value;
        // The step is counted from min, not from zero. With min 10 and step 5, the value 25 gives
        // (25-10)%5 == 0 and passes, while 27 fails. A zero or negative step fails whatever the
        // value.
        return this.value >= min && this.value <= max && step > 0 && (this.value - min) % step == 0;
    }

    @Override
    public Object getObjectValue() {
        return value;
    }

    /**
     * Returns null for a null argument, for any type other than Integer or String, and for an
     * out-of-range or unparseable number.
     */
    public static Vuint16 valueOf(Object value) {
        if (value instanceof Integer) {
            Integer v = (Integer)value;
            if (v < 0 || v > 0xFFFF) {
                return null;
            } else {
                return new Vuint16(v);
            }
        } else if (value instanceof String) {
            try {
                // Integer.valueOf throws for non-digits or for numbers beyond int range, and that
                // exception is caught below and turned into null.
                int v = Integer.valueOf((String)value);
                if (v < 0 || v > 0xFFFF) {
                    return null;
                } else {
                    return new Vuint16(v);
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Vuint16 vuint16 = (Vuint16) obj;
        return value == vuint16.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
