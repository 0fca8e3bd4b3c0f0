/*
 * ANTLR parse-tree context for a break statement, carrying its break token, an integer-literal
 * depth and a field for the BreakStatement node built from them.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class BreakStatementContext extends ParserRuleContext
{
    public BreakStatementContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    public int getRuleIndex() {
        return 61;
    }

    public Token breakToken;
    public IntegerLiteralContext depth;

    public BreakStatement statement;
}
