package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A value whose type identifier names no known type.
 */
public class UnknownTypeIdentifierException extends SerializationException {

    public UnknownTypeIdentifierException(final String message) {
        super(message);
    }
}
