package com.drarovan.base.serial;

/**
 * A class identifier in a document that names no known class.
 */
public class InvalidClassIdentifierException extends SerializationException {

    public InvalidClassIdentifierException() {
        super("Invalid class identifier");
    }

    public InvalidClassIdentifierException(final String message) {
        super(message);
    }
}
