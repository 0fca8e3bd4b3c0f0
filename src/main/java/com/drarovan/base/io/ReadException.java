package com.drarovan.base.io;

/**
 * Stored data that could not be read back.
 */
public class ReadException extends BaseIOException {

    public ReadException(final String message) {
        super(message);
    }
}
