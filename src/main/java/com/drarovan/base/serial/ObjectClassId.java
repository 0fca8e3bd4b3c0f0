package com.drarovan.base.serial;

/**
 * The class of the serialized objects a format handles.
 */
public class ObjectClassId extends ClassIdentifier {

    public ObjectClassId(final int id, final String name) {
        super(id, name);
    }
}
