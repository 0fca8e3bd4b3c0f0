/*
 * ANTLR parse-tree context for the while rule, with public slots for the while token, the
 * condition's expression context, the branch context, and the WhileStatement built from them.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class WhileRuleContext extends ParserRuleContext {
    public WhileStatement statement;
    public Token whileToken;
    public ExpressionContext expression;
    public ParserBranchContext branch;

    public WhileRuleContext(
        final ParserRuleContext parent,
        final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        // The ANTLR runtime uses this index to identify the rule, so it must match the parser's
        // rule numbering.
        return 55;
    }
}
