/*
 * Parse-tree node for rule 65, an expression. The left, right and primary Expression slots start
 * null, alongside a token and sub-expression contexts for the operator, the type reference and the
 * right-hand side.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class ExpressionContext2 extends ParserRuleContext
{
   public Expression left = null;
   public Expression right = null;
   public SubExpressionContext operator;
   public Token token;
   public SubExpressionContext typeRef;
   public Expression primary;
   public SubExpressionContext rhs;
   public ExpressionContext2(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 65; }
}
