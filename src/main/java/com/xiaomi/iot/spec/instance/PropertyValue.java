/*
 * Keeps a property's current and previous DataValue and a changed flag. create(...) seeds the
 * previous value with the format's default, so getValue() returns that default until the first
 * update() stores a current value.
 */
package com.xiaomi.iot.spec.instance;

import com.xiaomi.iot.spec.definitions.property.data.DataFormat;
import com.xiaomi.iot.spec.definitions.property.data.DataValue;

/**
 * 属性值保存对象，记录当前值与上一个值
 */
public class PropertyValue {
    private DataFormat format;

    private boolean isChanged = false;
    private boolean isOldValueAvailable = false;
    private volatile DataValue oldValue = null;
    private volatile DataValue currentValue = null;

    public static PropertyValue create(DataFormat format) {
        PropertyValue propertyValue = new PropertyValue();
        propertyValue.format = format;
        propertyValue.oldValue = format.createDefaultValue();
        propertyValue.isOldValueAvailable = true;
        return propertyValue;
    }

    public void update(DataValue dataValue) throws IllegalArgumentException{
        if (dataValue == null) {
            throw new IllegalArgumentException("DataValue is null");
        }

        // Values that fail the format check throw instead of being stored, so the current value
        // always passes format.check.
        if (!format.check(dataValue)) {
            throw new IllegalArgumentException(String.format("DataFormat is: %s, Illegal Value: %s",
                    format.toString(), dataValue.getClass().getSimpleName()));
        }

        // The first update has no current value to shift, so the default seeded by create stays as
        // oldValue.
        if (currentValue == null) {
            currentValue = dataValue;
            this.isChanged = true;
        } else {
            if (currentValue.equals(dataValue)) {
                return;
            }
            oldValue = currentValue;
            isOldValueAvailable = true;
            currentValue = dataValue;
            this.isChanged = true;
        }
    }

    /**
     * 获取属性值的当前值，如果为NULL，则返回上一个值
     */
    public DataValue getValue() {
        if (currentValue != null) {
            return currentValue;
        } else {
            return oldValue;
        }
    }

    /**
     * 获取当前值，可能为null
     */
    public DataValue getCurrentValue() {
        return currentValue;
    }

    /**
     * 判断值是否被修改
     */
    public boolean isChanged() {
        return isChanged;
    }

    /**
     * 判断是否有老值可用
     */
    public boolean isOldValueAvailable() {
        return isOldValueAvailable;
    }

    /**
     * 获取老值
     */
    public DataValue getOldValue() {
        return oldValue;
    }

    /**
     * 清除状态信息
     */
    public void cleanState() {
        // Only the changed flag is reset; the current and old values stay as they are.
        isChanged = false;
    }
}
