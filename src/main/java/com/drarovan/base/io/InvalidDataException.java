package com.drarovan.base.io;

/**
 * Values that the data they are to go into doesn't allow.
 */
public class InvalidDataException extends java.io.IOException {

    public InvalidDataException(final String message) {
        super(message);
    }

    public InvalidDataException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
