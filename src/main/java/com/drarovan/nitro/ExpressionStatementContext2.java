/*
 * Parse-tree node for rule 82, an expression statement: its expression context, a name token and
 * the statement value, typed ConnectableAudioBusRes.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class ExpressionStatementContext2 extends ParserRuleContext
{
   public ExpressionContext2 expression;
   public ConnectableAudioBusRes statement;
   public Token nameToken;
   public ExpressionStatementContext2(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 82; }
}
