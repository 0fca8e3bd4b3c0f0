/*
 * Parse-tree node for the statement rule. It holds the built expression, a slot for each possible
 * child context (literals, references, shuffle vector, vector, dictionary, name, array fill, flag
 * and others) and two tokens. Which of these are set depends on the alternative the parser
 * matched.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class StatementContext extends ParserRuleContext {
    public Expression expression;
    public Token token;
    public ExpressionContext2 expressionContext2;
    public ExpressionContext expressionContext;
    public IntegerLiteralContext integerLiteral;
    public NumberLiteralContext numberLiteral;
    public StructRef structRef;
    public ShuffleVectorContext shuffleVector;
    public IdentifierRef identifierRef;
    public RuleContextNode child;
    public VectorValueContext vectorValue;
    public DictionaryValueContext dictionaryValue;
    public NameContext name;
    public ArrayFillExpressionContext arrayFill;
    public FlagRuleContext flag;
    public Token extraToken;

    public StatementContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 72;
    }
}
