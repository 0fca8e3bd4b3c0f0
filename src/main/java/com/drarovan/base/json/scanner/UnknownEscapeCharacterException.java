package com.drarovan.base.json.scanner;

/**
 * A backslash in a string followed by a character that names no escape.
 */
public class UnknownEscapeCharacterException extends JSONScannerException {

    public UnknownEscapeCharacterException(final String message, final SourcePosition position) {
        super(message, position);
    }
}
