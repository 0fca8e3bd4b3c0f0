package com.drarovan.base.serial;

/**
 * A serialized property known by its number.
 */
public class PropertyId extends FieldId {

    public PropertyId(final int id) {
        super(id);
    }
}
