package com.drarovan.base.io;

/**
 * A read that failed for the reason given as the cause.
 */
public class ReadFailedException extends BaseIOException {

    public ReadFailedException(final Throwable cause) {
        super(cause);
    }
}
