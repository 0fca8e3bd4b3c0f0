package com.drarovan.base.serial;

/**
 * A serialized type known by its number only.
 */
public class TypeId extends ClassIdentifier {

    public TypeId(final int id) {
        super(id, null);
    }
}
