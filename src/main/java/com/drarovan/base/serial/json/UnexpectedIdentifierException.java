package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * An identifier in a JSON document where another was expected.
 */
public class UnexpectedIdentifierException extends SerializationException {

    public UnexpectedIdentifierException(final String message) {
        super(message);
    }
}
