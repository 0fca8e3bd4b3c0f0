package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * JSON document text that can't be split into tokens.
 */
public class ScannerException extends SerializationException {

    public ScannerException(final String message) {
        super(message);
    }
}
