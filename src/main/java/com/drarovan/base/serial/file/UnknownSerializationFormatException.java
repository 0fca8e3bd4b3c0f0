package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file whose serialization format is not known.
 */
public class UnknownSerializationFormatException extends SerializationException {

    public UnknownSerializationFormatException(final String message) {
        super(message);
    }
}
