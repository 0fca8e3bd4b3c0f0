package com.drarovan.base.io;

/**
 * A directory that could not be copied completely.
 */
public class CouldNotCopyDirectoryException extends BaseIOException {

    public CouldNotCopyDirectoryException(final String message) {
        super(message);
    }
}
