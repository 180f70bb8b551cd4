/*
 * Holds one property instance: its instance ID, the PropertyDefinition that describes and
 * validates its values, and a PropertyValue that keeps the current and previous values. Incoming
 * objects are turned into a DataValue by the definition's format, checked by the definition, and
 * only then stored in the PropertyValue. That holder tracks a changed flag until cleanState()
 * clears it. The holder exists only once a definition is supplied, through the two-argument
 * constructor or definition(...), so one of those must run before any value method is called.
 */
package com.xiaomi.iot.spec.instance;

import com.xiaomi.iot.spec.definitions.PropertyDefinition;
import com.xiaomi.iot.spec.definitions.property.data.DataValue;

/**
 * 属性实例
 */
public class Property {
    /**
     * 属性的实例ID
     */
    private int instanceID;
    /**
     * 属性的值描述
     */
    private PropertyDefinition definition;

    /**
     * 属性的值对象
     */
    private volatile PropertyValue value;

    public Property() {

    }

    public Property(int instanceID) {
        this.instanceID = instanceID;
    }

    public Property(int instanceID, PropertyDefinition definition) {
        this.instanceID = instanceID;
        this.definition = definition;
        this.value = PropertyValue.create(definition.format());
    }

    public int iid() {
        return this.instanceID;
    }
    public void iid(int iid) {
        this.instanceID = iid;
    }

    public PropertyDefinition definition() {
        return this.definition;
    }
    public void definition(PropertyDefinition definition) {
        this.definition = definition;
        // Replacing the definition builds a fresh holder for the new format, dropping any stored
        // current value and changed flag.
        this.value = PropertyValue.create(definition.format());
    }

    /**
     * 获取上一个值
     */
    public DataValue oldValue() {
        return value.getOldValue();
    }

    /**
     * 获取当前值，若无当前值则返回上一个值
     */
    public DataValue currentValue() {
        return value.getValue();
    }

    /**
     * 校验属性的值，不更新值
     * @param obj 根据DataFormat自动转换成对应的DataValue
     * @return 是否成功设置
     */
    public boolean trySetValue(Object obj) {
        return setDataValue(definition.format().createValue(obj), false);
    }

    /**
     * 设置属性的值并更新isChanged状态
     * @param obj 根据DataFormat自动转换成对应的DataValue
     */
    public boolean setValue(Object obj) {
        return setDataValue(definition.format().createValue(obj), true);
    }

    /**
     * 设置属性的值，是否更新value状态isChanged
     */
    public boolean setDataValue(DataValue dataValue, boolean isUpdate) {
        // empty
        if (dataValue == null) {
            return false;
        }

        if (!definition.validate(dataValue)) {
            return false;
        }

        // With isUpdate false the value is only validated, which is how trySetValue reports
        // success without storing anything.
        if (isUpdate) {
            value.update(dataValue);
        }
        return true;
    }

    /**
     * 判断value是否被修改，
     */
    public boolean isChanged() {
        return this.value.isChanged();
    }

    /**
     * 清除状态信息（isChanged）
     */
    public void cleanState() {
        this.value.cleanState();
    }
}
