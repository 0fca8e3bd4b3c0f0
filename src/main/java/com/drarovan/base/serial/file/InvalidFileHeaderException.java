package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file header that can't be read.
 */
public class InvalidFileHeaderException extends SerializationException {

    public InvalidFileHeaderException(final String message) {
        super(message);
    }
}
