/*
 * Defines an ANTLR parse-tree node that reports a fixed rule index; the constructor only passes
 * parent and invoking state on.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for a constant declaration.
 */
public class ConstantDeclarationContext extends ParserRuleContext
{
    public ConstantDeclarationContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        // ANTLR uses this index to tell which grammar rule built the node.
        return 8;
    }
}
