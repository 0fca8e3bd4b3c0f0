package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for a part of an expression.
 */
public class SubExpressionContext extends ParserRuleContext
{
    public SubExpressionContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 68;
    }
}
