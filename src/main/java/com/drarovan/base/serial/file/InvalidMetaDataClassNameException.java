package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * Meta data naming a class that isn't known.
 */
public class InvalidMetaDataClassNameException extends SerializationException {

    public InvalidMetaDataClassNameException(final String message) {
        super(message);
    }
}
