package com.drarovan.base.serial;

/**
 * A serialized class known by its number only.
 */
public class ClassId extends ClassIdentifier {

    public ClassId(final int id) {
        super(id, null);
    }
}
