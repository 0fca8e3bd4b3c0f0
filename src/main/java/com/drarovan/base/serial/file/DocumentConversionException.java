package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A document that could not be converted from its stored format.
 */
public class DocumentConversionException extends SerializationException {

    public DocumentConversionException(final String message) {
        super(message);
    }
}
