package com.drarovan.base.json.parser;

/**
 * A value read as an object that is something else.
 */
public class NotAnObjectException extends JSONParserException {

    public NotAnObjectException(final DebugVariable value) {
        super("Expected an object but found " + value.typeName() + " at " + value.getSource());
    }
}
