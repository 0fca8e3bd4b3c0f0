/*
 * ANTLR parse-tree context that records its parent and invoking state and reports a fixed rule
 * index to the parser runtime.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for an import declaration.
 */
public class ImportDeclarationContext extends ParserRuleContext
{
    public ImportDeclarationContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 4;
    }
}
