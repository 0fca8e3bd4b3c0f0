package com.drarovan.base.serial;

import java.io.IOException;

/**
 * How a reference to an object is stored in a document: no object, the object itself, a path to
 * an object outside the document, a path from a container object, or the id of an object read
 * earlier in the document (what {@link SerialWriter#writeIdReference(int)} writes).
 */
public enum ReferenceKind {
    NULL_OBJECT,
    OBJECT,
    EXTERNAL_OBJECT_REFERENCE,
    RELATIVE_REFERENCE,
    OBJECT_REFERENCE;

    /**
     * Reads the id of the object read earlier that a reference of this kind refers to.
     */
    public int readId(final SerialReader in) throws IOException, SerializationException {
        return in.readInt();
    }
}
