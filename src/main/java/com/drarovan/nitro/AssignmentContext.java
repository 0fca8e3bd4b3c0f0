/*
 * ANTLR parse-tree context for rule index 64 exposing a target expression, an operator context and
 * a value expression as public fields.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class AssignmentContext extends ParserRuleContext {
   public AssignmentContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override public int getRuleIndex() {
      return 64;
   }

   public Expression target;
   public OperatorContext operator;
   public ExpressionContext2 value;
}
