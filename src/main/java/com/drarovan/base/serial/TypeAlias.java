package com.drarovan.base.serial;

/**
 * A serialized type that a format handles, by number and name.
 */
public class TypeAlias extends ClassIdentifier {

    public TypeAlias(final int id, final String name) {
        super(id, name);
    }
}
