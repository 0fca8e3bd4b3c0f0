/*
 * Parse-tree node for an assignment statement rule, carrying the built statement and the nested
 * assignment context.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class AssignStatementContext extends ParserRuleContext
{
   public AssignStatement statement;
   public AssignStatementContext2 assignment;

   public AssignStatementContext(ParserRuleContext parent, int invokingState)
   {
      super(parent, invokingState);
   }

   @Override public int getRuleIndex() { return 66; }
}
