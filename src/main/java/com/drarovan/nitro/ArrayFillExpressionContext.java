/*
 * Parse-tree node for rule 77, an array fill expression. It holds the built ArrayFillExpression
 * and the nested expression context.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class ArrayFillExpressionContext extends ParserRuleContext
{
   public ArrayFillExpression arrayFill;
   public ExpressionContext2 expression;
   public ArrayFillExpressionContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 77; }
}
