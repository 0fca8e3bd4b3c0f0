package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for a level marker of a port declaration.
 */
public class Lvl extends ParserRuleContext
{
    public Lvl(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 29;
    }
}
