package com.drarovan.base.serial;

/**
 * Base of the errors met while reading or writing a serialized document.
 */
public class SerializationException extends Exception {

    public SerializationException(final String message) {
        super(message);
    }

    public SerializationException(final Throwable cause) {
        super(cause);
    }
}
