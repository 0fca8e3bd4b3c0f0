package com.drarovan.base.serial;

/**
 * A stored object identifier that is not a valid UUID.
 */
public class InvalidUUIDException extends SerializationException {

    public InvalidUUIDException(final String message) {
        super(message);
    }
}
