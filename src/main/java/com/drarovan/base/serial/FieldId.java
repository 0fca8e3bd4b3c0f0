package com.drarovan.base.serial;

/**
 * Identifies a serialized field (property) by its number and, where known, its name.
 */
public class FieldId extends NumberedName implements SettingKey, FieldDescriptor, PropertyNode {

    public FieldId(final int id) {
        this(null, id);
    }

    public FieldId(final String name, final int id) {
        super(id, name);
    }
}
