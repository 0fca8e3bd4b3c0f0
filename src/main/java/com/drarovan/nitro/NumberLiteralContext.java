/*
 * Parse-tree node for a number literal, with its parsed double value and the token it came from.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class NumberLiteralContext extends ParserRuleContext {
    public double value;
    public Token token;

    public NumberLiteralContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 85;
    }
}
