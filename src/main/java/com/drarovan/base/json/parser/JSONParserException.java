package com.drarovan.base.json.parser;

/**
 * Base of the errors found while building or reading parsed JSON values.
 */
public class JSONParserException extends Exception {

    public JSONParserException(final String message) {
        super(message);
    }
}
