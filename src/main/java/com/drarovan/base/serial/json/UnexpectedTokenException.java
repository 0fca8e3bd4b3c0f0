package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A token in a JSON document where the grammar expects another.
 */
public class UnexpectedTokenException extends SerializationException {

    public UnexpectedTokenException(final Object token, final String expected) {
        super("Expected " + expected + " but found " + token);
    }

    public UnexpectedTokenException(final String message) {
        super(message);
    }
}
