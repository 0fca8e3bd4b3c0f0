package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the parameter names of a macro.
 */
public class MacroParametersContext extends ParserRuleContext
{
    public MacroParametersContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 19;
    }
}
