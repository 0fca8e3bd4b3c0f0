package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A meta data value that can't be read.
 */
public class InvalidMetaDataValueException extends SerializationException {

    public InvalidMetaDataValueException(final String name, final String message) {
        super("Invalid meta data value '" + name + "': " + message);
    }
}
