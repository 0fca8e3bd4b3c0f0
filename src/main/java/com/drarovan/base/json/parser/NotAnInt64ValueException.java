package com.drarovan.base.json.parser;

/**
 * A value read as a 64-bit integer that is something else.
 */
public class NotAnInt64ValueException extends JSONParserException {

    public NotAnInt64ValueException(final DebugVariable value) {
        super("Expected a 64-bit integer but found " + value.typeName() + " at " + value.getSource());
    }
}
