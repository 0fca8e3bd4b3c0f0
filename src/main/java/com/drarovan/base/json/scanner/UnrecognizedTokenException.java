package com.drarovan.base.json.scanner;

/**
 * Text that starts no JSON token.
 */
public class UnrecognizedTokenException extends JSONScannerException {

    public UnrecognizedTokenException(final String message, final SourcePosition position) {
        super(message, position);
    }
}
