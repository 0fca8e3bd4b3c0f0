/*
 * Parse-tree node for a continue statement rule, holding the continue keyword token and the
 * statement built from it.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class ContinueStatementContext extends ParserRuleContext {
    public Token continueToken;
    public ContinueStatement statement;

    public ContinueStatementContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 60;
    }
}
