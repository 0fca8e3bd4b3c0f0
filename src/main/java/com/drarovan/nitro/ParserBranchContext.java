package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the statement a branch or loop runs (then, else, loop body).
 */
public class ParserBranchContext extends ParserRuleContext
{
    public ParserBranchContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 57;
    }
}
