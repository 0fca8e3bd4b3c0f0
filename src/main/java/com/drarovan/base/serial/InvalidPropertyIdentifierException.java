package com.drarovan.base.serial;

/**
 * A property identifier in a document that the class doesn't know.
 */
public class InvalidPropertyIdentifierException extends SerializationException {

    public InvalidPropertyIdentifierException(final String message) {
        super(message);
    }
}
