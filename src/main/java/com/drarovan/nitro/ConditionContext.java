package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the value a switch selects on.
 */
public class ConditionContext extends ParserRuleContext
{
    public ConditionContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 53;
    }
}
