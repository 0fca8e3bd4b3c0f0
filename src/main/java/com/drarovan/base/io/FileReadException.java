package com.drarovan.base.io;

/**
 * A file that could not be read.
 */
public class FileReadException extends BaseIOException {

    public FileReadException(final String message) {
        super(message);
    }
}
