/*
 * Describes one property by its type, description, access flags, data format, unit and optional
 * constraint, and checks candidate values against the format and constraint. The readable,
 * writable and notifiable accessors read and write the shared Access object rather than fields of
 * their own. Identity rests on type alone, as equals and hashCode ignore every other field.
 */
package com.xiaomi.iot.spec.definitions;

import com.xiaomi.iot.spec.definitions.property.Access;
import com.xiaomi.iot.spec.definitions.property.ConstraintValue;
import com.xiaomi.iot.spec.definitions.property.Unit;
import com.xiaomi.iot.spec.definitions.property.data.DataFormat;
import com.xiaomi.iot.spec.definitions.property.data.DataValue;
import com.xiaomi.iot.spec.definitions.urn.PropertyType;

public class PropertyDefinition {
    private PropertyType type;
    private String description;
    private Access access = new Access();
    private DataFormat format = DataFormat.UNKNOWN;
    private Unit unit = Unit.Undefined;
    private ConstraintValue constraintValue;

    /**
     * Starts with a default Access, UNKNOWN format, Undefined unit and no type, description or
     * constraint.
     */
    public PropertyDefinition() {
    }

    /**
     * Each argument replaces its default as given, null included.
     */
    public PropertyDefinition(PropertyType type, String description, Access access, DataFormat format, ConstraintValue constraintValue, Unit unit) {
        this.type = type;
        this.description = description;
        this.access = access;
        this.format = format;
        this.unit = unit;
        this.constraintValue = constraintValue;
    }

    public Access access() {
        return this.access;
    }

    public boolean readable() {
        return this.access.isReadable();
    }

    public void readable(boolean readable) {
        this.access.setReadable(readable);
    }

    public boolean writable() {
        return this.access.isWritable();
    }

    public void writable(boolean writable) {
        this.access.setWritable(writable);
    }

    public boolean notifiable() {
        return this.access.isNotifiable();
    }
    
    public void notifiable(boolean notifiable) {
        this.access.setNotifiable(notifiable);
    }
    
    public PropertyType type(){
        return this.type;
    }

    public void type(PropertyType type) {
        this.type = type;
    }

    public String description(){
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }

    public DataFormat format() {
        return this.format;
    }

    public void format(DataFormat format) {
        this.format = format;
    }

    public Unit unit() {
        return this.unit;
    }

    public void unit(Unit unit) {
        this.unit = unit;
    }

    public ConstraintValue constraintValue() {
        return this.constraintValue;
    }

    public void constraintValue(ConstraintValue constraintValue) {
        this.constraintValue = constraintValue;
    }

    /**
     * Checks in order: null is rejected, then the value must be an instance of the format's Java
     * class, and only then is the constraint consulted if one is set. With no constraint, any
     * non-null value of the right class passes.
     */
    public boolean validate(DataValue value) {
        if (value == null) return false;

        if (!this.format.getJavaClass().isInstance(value)) {
            return false;
        }

        if (this.constraintValue != null) {
            return this.constraintValue.validate(value);
        }
        return true;
    }

    /**
     * Hashes only type, matching equals; changing type through its setter while the definition
     * sits in a hash-based set or map leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    /**
     * Two definitions with equal types, or both with null type, are equal even when access,
     * format, unit or constraint differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PropertyDefinition other = (PropertyDefinition) obj;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        return true;
    }
}
