/*
 * ANTLR parse context for rule index 48, holding its keyword token, an expression context and the
 * resulting static-assert statement.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class StaticAssertContext extends ParserRuleContext {
    public Token keyword;
    public StaticAssertStatement statement;
    public ExpressionRuleContext expression;

    public StaticAssertContext(ParserRuleContext parent, int invokingStateNumber) {
        super(parent, invokingStateNumber);
    }

    @Override
    public int getRuleIndex() {
        return 48;
    }
}
