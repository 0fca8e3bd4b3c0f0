package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file that doesn't start with the magic number of its format.
 */
public class IncorrectMaginNumberException extends SerializationException {

    public IncorrectMaginNumberException(final String message) {
        super(message);
    }
}
