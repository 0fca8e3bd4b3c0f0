package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the end of a block.
 */
public class EndStatementContext extends ParserRuleContext
{
    public EndStatementContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 40;
    }
}
