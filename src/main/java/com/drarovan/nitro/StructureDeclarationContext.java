/*
 * Parse-tree node for a structure declaration, holding the struct keyword and name tokens, the
 * body block context and the built declaration.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class StructureDeclarationContext extends ParserRuleContext {
    public StructureDeclaration declaration;
    public BlockContext block;
    public Token nameToken;
    public Token structToken;

    public StructureDeclarationContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 16;
    }
}
