package com.drarovan.flt.packaging.core;

/**
 * A text that cannot be read as the id of a file inside a content package.
 */
public class InvalidPackagedFileIdException extends Exception {
    public InvalidPackagedFileIdException(String message) {
        super(message);
    }

    public InvalidPackagedFileIdException(String message, Throwable cause) {
        super(message, cause);
    }
}
