package com.drarovan.base.json.scanner;

/**
 * Number token written with a fraction or an exponent.
 */
public class DoubleToken extends NumberToken {

    public DoubleToken(final SourcePosition source, final SourcePosition end, final String text) {
        super(source, end, text);
    }
}
