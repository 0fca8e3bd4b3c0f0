package com.drarovan.base.serial;

/**
 * A serialized property known by its number.
 */
public class PropertyKey extends FieldId {

    public PropertyKey(final int id) {
        super(id);
    }

    public PropertyKey(final String name, final int id) {
        super(name, id);
    }
}
