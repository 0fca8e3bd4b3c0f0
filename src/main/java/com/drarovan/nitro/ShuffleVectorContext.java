/*
 * Parse-tree node for rule index 73, holding the shuffle expression, the left and right vector
 * operand contexts and a mask context.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class ShuffleVectorContext extends ParserRuleContext {
   public ShuffleVectorExpression shuffleVector;
   public OperandContext leftVector;
   public OperandContext rightVector;
   public SwitchBlockContext mask;

   public ShuffleVectorContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex() {
      return 73;
   }
}
