package com.drarovan.base.json.scanner;

/**
 * Token for the colon between an object member's key and its value.
 */
public class ColonToken extends SimpleToken {

    public ColonToken(final SourcePosition source) {
        super(source);
    }

    @Override
    public String text() {
        return ":";
    }
}
