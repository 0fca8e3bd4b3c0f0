package com.drarovan.base.json.scanner;

/**
 * A string that reaches the end of its line or of the text without its closing quote.
 */
public class UnterminatedStringException extends JSONScannerException {

    public UnterminatedStringException(final String message, final SourcePosition position) {
        super(message, position);
    }
}
