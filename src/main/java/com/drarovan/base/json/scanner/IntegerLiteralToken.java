package com.drarovan.base.json.scanner;

/**
 * Base of the tokens for numbers written without fraction or exponent.
 */
public abstract class IntegerLiteralToken extends NumberToken {

    public IntegerLiteralToken(final SourcePosition source, final SourcePosition end, final String text) {
        super(source, end, text);
    }
}
