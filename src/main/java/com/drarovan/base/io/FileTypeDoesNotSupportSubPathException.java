package com.drarovan.base.io;

/**
 * A path into a file whose type has no sub-paths.
 */
public class FileTypeDoesNotSupportSubPathException extends Exception {

    public FileTypeDoesNotSupportSubPathException(final String message) {
        super(message);
    }
}
