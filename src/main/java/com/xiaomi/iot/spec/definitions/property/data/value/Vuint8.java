/*
 * Wraps an unsigned 8-bit number as a DataValue for comparison, range checks and conversion back
 * to a plain object. valueOf accepts only an Integer or a decimal String in 0..255 and returns
 * null for anything else. The constructors accept any int unchecked. The comparisons return false
 * whenever the other operand is a different DataValue subclass.
 */
package com.xiaomi.iot.spec.definitions.property.data.value;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

import java.util.Objects;

public class Vuint8 extends DataValue {
    private int value;

    public Vuint8() {
        this.value = 0;
    }

    public Vuint8(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean lessEquals(DataValue obj) {
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        Vuint8 other = (Vuint8) obj;
        return this.value <= other.value;
    }

    @Override
    public boolean validate(DataValue minObj, DataValue maxObj) {
        if (minObj.getClass() != this.getClass() || maxObj.getClass() != this.getClass()) {
            return false;
        }
        Vuint8 min = (Vuint8) minObj;
        Vuint8 max = (Vuint8)maxObj;
        return this.value >= min.value && this.value <= max.value;
    }

    @Override
    public boolean validate(DataValue minObj, DataValue maxObj, DataValue stepObj) {
        if (minObj.getClass() != this.getClass() || maxObj.getClass() != this.getClass() || stepObj.getClass() != this.getClass()) {
            return false;
        }
        int min = ((Vuint8) minObj).value;
        int max = ((Vuint8) maxObj).value;
        int step = ((Vuint8) stepObj).value;
        // The remainder is taken from min. With min 1, max 9 and step 2, the odd values 1, 3, 5, 7
        // and 9 pass and the even ones fail. A step of 0 is rejected before the modulo, so it
        // cannot divide by zero.
        return this.value >= min && this.value <= max && step > 0 && (this.value - min) % step == 0;
    }

    @Override
    public Object getObjectValue() {
        return value;
    }

    /**
     * A Long or a Short is rejected even when it holds a value in range, because only Integer and
     * String have branches.
     */
    public static Vuint8 valueOf(Object value) {
        if (value instanceof Integer) {
            Integer v = (Integer)value;
            if (v < 0 || v > 0xFF) {
                return null;
            } else {
                return new Vuint8(v);
            }
        } else if (value instanceof String) {
            try {
                // Input such as "256" parses but fails the range test, while "abc" or "1.5" throws
                // and ends up as null.
                int v = Integer.valueOf((String)value);
                if (v < 0 || v > 0xFF) {
                    return null;
                } else {
                    return new Vuint8(v);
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
        Vuint8 vuint8 = (Vuint8) obj;
        return value == vuint8.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
