package com.drarovan.base.serial;

/**
 * A document whose content can't be read as a document.
 */
public class InvalidDocumentException extends SerializationException {

    public InvalidDocumentException(final String message) {
        super(message);
    }

    public InvalidDocumentException(final Throwable cause) {
        super(cause);
    }
}
