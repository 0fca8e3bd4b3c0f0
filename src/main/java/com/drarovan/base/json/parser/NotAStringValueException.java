package com.drarovan.base.json.parser;

/**
 * A value read as a string that is something else.
 */
public class NotAStringValueException extends JSONParserException {

    public NotAStringValueException(final DebugVariable value) {
        super("Expected a string but found " + value.typeName() + " at " + value.getSource());
    }
}
