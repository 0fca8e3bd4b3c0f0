package com.drarovan.base.io;

/**
 * A write that failed for the reason given as the cause.
 */
public class WriteException extends BaseIOException {

    public WriteException(final Throwable cause) {
        super(cause);
    }
}
