package com.drarovan.base.serial;

/**
 * A serialized class that an atom migration applies to.
 */
public class ClassIdMapping extends ClassIdentifier {

    public ClassIdMapping(final int id, final String name) {
        super(id, name);
    }
}
