package com.drarovan.base.serial;

/**
 * A serialized field known by its number.
 */
public class FieldKey extends FieldId {

    public FieldKey(final int id) {
        super(id);
    }
}
