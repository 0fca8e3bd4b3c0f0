package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for one argument of an argument list.
 */
public class ArgumentContext extends ParserRuleContext
{
    public ArgumentContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 26;
    }
}
