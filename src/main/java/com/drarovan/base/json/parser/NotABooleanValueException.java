package com.drarovan.base.json.parser;

/**
 * A value read as a boolean that is something else.
 */
public class NotABooleanValueException extends JSONParserException {

    public NotABooleanValueException(final DebugVariable value) {
        super("Expected a boolean but found " + value.typeName() + " at " + value.getSource());
    }
}
