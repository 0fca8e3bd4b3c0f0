package com.drarovan.base.json.parser;

/**
 * A value read as an array that is something else.
 */
public class NotAnArrayException extends JSONParserException {

    public NotAnArrayException(final DebugVariable value) {
        super("Expected an array but found " + value.typeName() + " at " + value.getSource());
    }
}
