package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A reference to an object id that the document doesn't hold.
 */
public class BadObjectReferenceException extends SerializationException {

    public BadObjectReferenceException(final Object relationship, final int id) {
        super("Bad object reference " + id + " in " + relationship);
    }
}
