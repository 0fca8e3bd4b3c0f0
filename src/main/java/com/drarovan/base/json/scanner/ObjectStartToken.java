package com.drarovan.base.json.scanner;

/**
 * Token for the opening brace of a JSON object.
 */
public class ObjectStartToken extends SimpleToken {

    public ObjectStartToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return "{";
    }
}
