package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A meta data value without a name.
 */
public class UnnamedMetaValueException extends SerializationException {

    public UnnamedMetaValueException(final String message) {
        super(message);
    }
}
