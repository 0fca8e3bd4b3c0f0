package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A stored string holding a character its encoding doesn't allow.
 */
public class InvalidCharInStringException extends SerializationException {

    public InvalidCharInStringException(final String message) {
        super(message);
    }
}
