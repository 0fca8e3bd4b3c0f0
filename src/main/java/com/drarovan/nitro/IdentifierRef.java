package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for a name that refers to a declaration.
 */
public class IdentifierRef extends ParserRuleContext
{
    public IdentifierRef(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 20;
    }
}
