/*
 * Parse-tree node for rule index 52, holding the switch token, the condition and block contexts
 * and the switch statement.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class SwitchContext extends ParserRuleContext {
   public Token switchToken;
   public ConditionContext condition;
   public ExpressionContext block;
   public SwitchStatement switchStatement;

   public SwitchContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex() {
      return 52;
   }
}
