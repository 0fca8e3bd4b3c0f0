package com.drarovan.base.json.scanner;

/**
 * A unicode escape (backslash, u) in a string not followed by four hex digits.
 */
public class InvalidUnicodeEscapeCharacterException extends JSONScannerException {

    public InvalidUnicodeEscapeCharacterException(final String message, final SourcePosition position) {
        super(message, position);
    }
}
