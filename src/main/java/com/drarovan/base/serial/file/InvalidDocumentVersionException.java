package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document version that can't be read.
 */
public class InvalidDocumentVersionException extends SerializationException {

    public InvalidDocumentVersionException(final String message) {
        super(message);
    }
}
