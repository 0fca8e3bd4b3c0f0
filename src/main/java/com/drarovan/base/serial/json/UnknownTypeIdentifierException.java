package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A type identifier in a JSON document that names no known type.
 */
public class UnknownTypeIdentifierException extends SerializationException {

    public UnknownTypeIdentifierException(final String message) {
        super(message);
    }
}
