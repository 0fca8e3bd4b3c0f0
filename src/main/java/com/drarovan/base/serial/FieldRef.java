package com.drarovan.base.serial;

/**
 * A serialized field given by name and number.
 */
public class FieldRef extends FieldId {

    public FieldRef(final String name, final int id) {
        super(name, id);
    }
}
