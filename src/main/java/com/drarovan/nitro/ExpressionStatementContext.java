/*
 * ANTLR parse-tree context for rule index 69 holding a label token, an expression, a
 * CallSuffixContext block and next and parent links to other statement contexts.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class ExpressionStatementContext extends ParserRuleContext {
   public ExpressionStatementContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public Token label;
   public Expression expression;
   public CallSuffixContext block;
   public ExpressionStatementContext next, parent;

   @Override public int getRuleIndex() {
      return 69;
   }
}
