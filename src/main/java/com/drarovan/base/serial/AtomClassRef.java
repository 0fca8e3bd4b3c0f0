package com.drarovan.base.serial;

/**
 * A serialized atom class that an upgrade changes.
 */
public class AtomClassRef extends ClassIdentifier {

    public AtomClassRef(final int id, final String name) {
        super(id, name);
    }
}
