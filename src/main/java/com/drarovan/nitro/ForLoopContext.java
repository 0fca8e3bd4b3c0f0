/*
 * ANTLR parse-tree context for rule index 56 holding a label token and the initializer, condition,
 * updateStart, updateEnd, body and terminator contexts as public fields.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class ForLoopContext extends ParserRuleContext {
   public ForLoopContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public Token label;
   public ForStatement initializer;
   public AssignStatementContext condition;
   public ExpressionContext2 updateStart, updateEnd;
   public ParserBranchContext body;
   public VariableDeclContext terminator;

   @Override public int getRuleIndex() {
      return 56;
   }
}
