/*
 * Parse-tree node that ANTLR builds for a parameter list; getRuleIndex reports its fixed rule
 * index to the runtime.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for a list of parameters.
 */
public class ParameterListContext extends ParserRuleContext
{
    public ParameterListContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 33;
    }
}
