/*
 * Parse-tree node for an expression rule, holding the built Expression and a type-spec subcontext;
 * reports rule index 75.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class ExpressionContext extends ParserRuleContext {
   public Expression      expression;
   public ExpressionContext2 typeSpec;

   public ExpressionContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 75;
   }
}
