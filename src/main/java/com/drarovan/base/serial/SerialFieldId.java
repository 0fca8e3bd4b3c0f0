package com.drarovan.base.serial;

/**
 * A serialized field given by name and number.
 */
public class SerialFieldId extends FieldId {

    public SerialFieldId(final String name, final int id) {
        super(name, id);
    }
}
