package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A property written twice in one object.
 */
public class PropertyAlreadyExistsException extends SerializationException {

    public PropertyAlreadyExistsException(final String message) {
        super(message);
    }
}
