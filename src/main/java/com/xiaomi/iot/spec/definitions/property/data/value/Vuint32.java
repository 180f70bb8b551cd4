/*
 * Wraps an unsigned 32-bit number in a long, because values up to 4294967295 do not fit in a
 * signed int, and exposes it through the DataValue comparisons and range checks. valueOf accepts a
 * Long, an Integer or a decimal String. It returns null when the number is negative, above
 * 0xFFFFFFFF, unparseable or of another type. The constructors do no range check. Passing a
 * different DataValue subclass makes each comparison return false.
 */
package com.xiaomi.iot.spec.definitions.property.data.value;

import com.xiaomi.iot.spec.definitions.property.data.DataValue;

import java.util.Objects;

public class Vuint32 extends DataValue {
    private long value;

    public Vuint32() {
        this.value = 0L;
    }

    public Vuint32(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean lessEquals(DataValue obj) {
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        Vuint32 other = (Vuint32) obj;
        return this.value <= other.value;
    }

    @Override
    public boolean validate(DataValue minObj, DataValue maxObj) {
        if (minObj.getClass() != this.getClass() || maxObj.getClass() != this.getClass()) {
            return false;
        }
        Vuint32 min = (Vuint32) minObj;
        Vuint32 max = (Vuint32)maxObj;
        return this.value >= min.value && this.value <= max.value;
    }

    @Override
    public boolean validate(DataValue minObj, DataValue maxObj, DataValue stepObj) {
        if (minObj.getClass() != this.getClass() || maxObj.getClass() != this.getClass() || stepObj.getClass() != this.getClass()) {
            return false;
        }
        long min = ((Vuint32) minObj).value;
        long max = ((Vuint32) maxObj).value;
        long step = ((Vuint32) stepObj).value;
        // Uses the same step rule as the narrower types, but in long arithmetic. With min 100 and
        // step 50, the value 250 passes because 150%50 == 0, while 260 fails. A zero or negative
        // step always fails.
        return this.value >= min && this.value <= max && step > 0 && (this.value - min) % step == 0;
    }

    @Override
    public Object getObjectValue() {
        // Boxes to a Long, so callers that cast the result to Integer will fail.
        return value;
    }

    public static Vuint32 valueOf(Object value) {
        if (value instanceof Long) {
            Long v = (Long) value;
            if (v < 0 || v > 0xFFFFFFFFL) {
                return null;
            } else {
                return new Vuint32(v);
            }
        } else if (value instanceof  Integer) {
            Integer v = (Integer) value;
            // No upper-bound test is needed here because an Integer can be at most 2147483647,
            // which is below 0xFFFFFFFF.
            if (v < 0) {
                return null;
            } else {
                return new Vuint32(v);
            }
        } else if (value instanceof String) {
            try {
                // Parsing as a Long lets strings above the int range, such as "4294967295", reach
                // the range test instead of throwing.
                Long v = Long.valueOf((String) value);
                if (v < 0 || v > 0xFFFFFFFFL) {
                    return null;
                } else {
                    return new Vuint32(v);
                }
            } catch (NumberFormatException nfe) {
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
        Vuint32 vuint32 = (Vuint32) obj;
        return value == vuint32.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
