package com.drarovan.base.json.scanner;

/**
 * Base of the errors found while splitting JSON text into tokens.
 */
public class JSONScannerException extends Exception {

    public JSONScannerException(final String message, final SourcePosition position) {
        super(message + " at " + position);
    }
}
