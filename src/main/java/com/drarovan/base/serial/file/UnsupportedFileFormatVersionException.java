package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/**
 * A file format version this program can't read.
 */
public class UnsupportedFileFormatVersionException extends SerializationException {

    public UnsupportedFileFormatVersionException(final String message) {
        super(message);
    }
}
