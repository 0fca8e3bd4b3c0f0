package com.drarovan.base.serial;

/**
 * A serialized class known by its number, and where given by its name.
 */
public class ClassId extends ClassIdentifier {

    public ClassId(final int id) {
        super(id, null);
    }

    public ClassId(final int id, final String name) {
        super(id, name);
    }
}
