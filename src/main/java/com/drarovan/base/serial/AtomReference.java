package com.drarovan.base.serial;

/**
 * A serialized atom class that a patch applies to.
 */
public class AtomReference extends ClassIdentifier {

    public AtomReference(final int id, final String name) {
        super(id, name);
    }
}
