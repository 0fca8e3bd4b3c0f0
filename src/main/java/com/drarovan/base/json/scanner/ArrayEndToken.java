package com.drarovan.base.json.scanner;

/**
 * Token for the closing bracket of a JSON array.
 */
public class ArrayEndToken extends SimpleToken {

    public ArrayEndToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return "]";
    }
}
