/*
 * Parse-tree context for grammar rule 31 in an ANTLR parser. It carries the tokens and
 * sub-contexts of one declaration as public fields, plus an expression and a type that stay null
 * until they are assigned.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationContext3 extends ParserRuleContext
{
    public DeclarationContext3( ParserRuleContext parent, int invokingState )
    {
        super(parent, invokingState);
    }
    
    /**
     * ANTLR uses this fixed index to identify which grammar rule this context belongs to.
     */
    @Override
    public int getRuleIndex()
    {
        return 31;
    }
    
    public Token nameToken;
    public Token valueToken;
    public VectorType vectorType;
    public IntegerLiteralContext integerLiteral;
    public Token endToken;
    public ExpressionContext2 expressionContext;
    public TypeContext typeContext;

    public Expression expression = null;
    public Type type = null;
}
