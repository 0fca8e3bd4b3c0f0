/*
 * Parse-tree node that ANTLR builds for a property declaration; getRuleIndex returns its fixed
 * rule index to the runtime.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for a property declaration.
 */
public class PropertyDeclarationContext extends ParserRuleContext
{
    public PropertyDeclarationContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 9;
    }
}
