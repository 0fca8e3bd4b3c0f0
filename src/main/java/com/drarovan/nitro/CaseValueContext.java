package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the value of a case label.
 */
public class CaseValueContext extends ParserRuleContext
{
    public CaseValueContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 51;
    }
}
