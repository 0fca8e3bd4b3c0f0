package com.drarovan.base.serial;

/**
 * A serialized class that a file format or migration names.
 */
public class SerialClassId extends ClassIdentifier {

    public SerialClassId(final int id, final String name) {
        super(id, name);
    }

    public SerialClassId(final int id) {
        super(id, null);
    }
}
