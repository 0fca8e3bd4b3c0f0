package com.drarovan.base.serial;

/**
 * A stored value whose type can't be converted to the type the property asks for.
 */
public class CannotConvertTypeException extends SerializationException {

    public CannotConvertTypeException(final String message) {
        super(message);
    }
}
