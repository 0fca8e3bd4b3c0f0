package com.drarovan.base.json.parser;

/**
 * A value read as a number that is something else.
 */
public class NotANumericValueException extends JSONParserException {

    public NotANumericValueException(final DebugVariable value) {
        super("Expected a number but found " + value.typeName() + " at " + value.getSource());
    }
}
