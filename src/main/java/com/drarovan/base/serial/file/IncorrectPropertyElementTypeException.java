package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A property element whose type is not the one the property has.
 */
public class IncorrectPropertyElementTypeException extends SerializationException {

    public IncorrectPropertyElementTypeException(final String message) {
        super(message);
    }
}
