package com.drarovan.base.io;

/**
 * A directory that could not be deleted completely.
 */
public class CouldNotDeleteDirectoryException extends BaseIOException {

    public CouldNotDeleteDirectoryException(final String message) {
        super(message);
    }
}
