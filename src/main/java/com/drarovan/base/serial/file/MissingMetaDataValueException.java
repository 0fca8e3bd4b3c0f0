package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A meta data value the document must have but doesn't.
 */
public class MissingMetaDataValueException extends SerializationException {

    public MissingMetaDataValueException(final String message) {
        super(message);
    }
}
