package com.drarovan.flt.library.metadata.reader.exception;

/**
 * The metadata of a file could not be read.
 */
public class CouldNotReadMetadataException extends Exception {
    public CouldNotReadMetadataException(String message) {
        super(message);
    }

    public CouldNotReadMetadataException(String message, Throwable cause) {
        super(message, cause);
    }

    public CouldNotReadMetadataException(Throwable cause) {
        super(cause);
    }
}
