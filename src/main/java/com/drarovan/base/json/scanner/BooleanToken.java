/*
 * Token for a scanned true or false literal: it keeps the boolean, gives it back from
 * getBooleanValue with no type check, and rebuilds its text from it.
 */
package com.drarovan.base.json.scanner;

import com.drarovan.base.json.parser.NotABooleanValueException;

/**
 * Token for the JSON literals true and false.
 */
public class BooleanToken extends JsonValue {

    private final boolean value;

    public BooleanToken(final SourcePosition source, final SourcePosition end, final boolean value) {
        super(source, end);
        this.value = value;
    }

    @Override
    public String text() {
        return value ? "true" : "false";
    }

    @Override
    public boolean getBooleanValue() throws NotABooleanValueException {
        return value;
    }
}
