package com.drarovan.base.io;

/**
 * A child process that could not be started or run.
 */
public class ProcessException extends Exception {

    public ProcessException(final String message) {
        super(message);
    }
}
