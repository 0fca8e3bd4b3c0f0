/*
 * Parse-tree node for rule 67, an assignment statement: an expression context, the target suffix,
 * the name token, the assigned value context and the built AssignStatement.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class AssignStatementContext2 extends ParserRuleContext
{
   public ExpressionContext2 expression;
   public CallSuffixContext target;
   public Token nameToken;
   public AssignmentContext value;
   public AssignStatement assignment;
   public AssignStatementContext2(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 67; }
}
