package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A property element the document must have but doesn't.
 */
public class MissingPropertyElementException extends SerializationException {

    public MissingPropertyElementException(final String message) {
        super(message);
    }
}
