/*
 * Parse-tree context for the rule with index 38, a ParserRuleContext subclass that carries the
 * parsed declaration, a token and a payload block context.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationContext2
        extends ParserRuleContext {
    public Declaration declaration;
    public Token token;
    public BlockContext2 payload;

    public DeclarationContext2(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    public int getRuleIndex() {
        return 38;
    }
}
