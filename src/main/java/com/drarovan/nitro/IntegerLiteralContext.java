/*
 * Parse-tree node for an integer literal, with its parsed value and one token field for each
 * written form: decimal, hex, octal and binary.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class IntegerLiteralContext extends ParserRuleContext {
    public long value;
    public Token decimalToken;
    public Token hexToken;
    public Token octalToken;
    public Token binaryToken;

    public IntegerLiteralContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 84;
    }
}
