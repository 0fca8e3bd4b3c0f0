package com.drarovan.base.serial;

/**
 * A serialized class that a conversion step applies to.
 */
public class ClassMapping extends ClassIdentifier {

    public ClassMapping(final int id, final String name) {
        super(id, name);
    }
}
