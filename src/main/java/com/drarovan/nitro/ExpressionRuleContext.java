/*
 * Defines an ANTLR parse-tree node for an expression; getRuleIndex gives ANTLR the fixed index of
 * its grammar rule.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for an expression.
 */
public class ExpressionRuleContext extends ParserRuleContext
{
    public ExpressionRuleContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 49;
    }
}
