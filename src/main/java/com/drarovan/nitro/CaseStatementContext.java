/*
 * Parse-tree node for a case statement rule, holding the case keyword token, the case value and
 * argument-list child contexts, and the built statement.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class CaseStatementContext extends ParserRuleContext {
    public Token caseToken;
    public AbstractCaseStatement statement;
    public CaseValueContext caseValue;
    public ArgumentListContext2 argumentList;

    public CaseStatementContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 54;
    }
}
