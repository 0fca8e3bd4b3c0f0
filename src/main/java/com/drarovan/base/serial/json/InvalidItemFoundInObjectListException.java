package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * An item in an object list that is not an object.
 */
public class InvalidItemFoundInObjectListException extends SerializationException {

    public InvalidItemFoundInObjectListException(final String message) {
        super(message);
    }
}
