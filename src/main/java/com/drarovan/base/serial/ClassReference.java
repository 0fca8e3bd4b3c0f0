package com.drarovan.base.serial;

/**
 * A serialized class that an upgrade applies to.
 */
public class ClassReference extends ClassIdentifier {

    public ClassReference(final int id, final String name) {
        super(id, name);
    }
}
