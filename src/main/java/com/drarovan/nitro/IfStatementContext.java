/*
 * ANTLR parse-tree context for one parser rule, with fields the parser fills: the keyword token,
 * the condition context, the then and else branch contexts, and an IfStatement node.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class IfStatementContext extends ParserRuleContext
{
    public Token keyword;
    public ExpressionContext condition;
    public ParserBranchContext thenBranch;
    public ParserBranchContext elseBranch;
    public IfStatement ifStatement;
    
    public IfStatementContext(ParserRuleContext parent, int invokingState)
    {
        super(parent, invokingState);
    }
    
    @Override
    public int getRuleIndex()
    {
        return 58;
    }
}
