package com.drarovan.base.json.parser;

/**
 * A value read as a 32-bit integer that is something else.
 */
public class NotAnInt32ValueException extends JSONParserException {

    public NotAnInt32ValueException(final DebugVariable value) {
        super("Expected a 32-bit integer but found " + value.typeName() + " at " + value.getSource());
    }
}
