package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A JSON document value outside the range of its property.
 */
public class ValueOutOfRangeException extends SerializationException {

    public ValueOutOfRangeException(final String message) {
        super(message);
    }
}
