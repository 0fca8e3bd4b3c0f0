package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the modifiers written before a declaration.
 */
public class ModifiersContext extends ParserRuleContext
{
    public ModifiersContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 14;
    }
}
