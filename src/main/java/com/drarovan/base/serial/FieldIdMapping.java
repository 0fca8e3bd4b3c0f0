package com.drarovan.base.serial;

/**
 * A serialized class that a field migration applies to.
 */
public class FieldIdMapping extends ClassReference {

    public FieldIdMapping(final int id, final String name) {
        super(id, name);
    }
}
