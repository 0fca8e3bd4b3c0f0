package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A stored string whose encoding marker names no known encoding.
 */
public class UnknownStringEncodingException extends SerializationException {

    public UnknownStringEncodingException(final String message) {
        super(message);
    }
}
