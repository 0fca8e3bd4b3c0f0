/*
 * Parse-tree node for a switch-block rule, with raw lists of statements and labels plus default
 * and end label subcontexts; labels starts empty, statements starts null, and rule index is 79.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class SwitchBlockContext extends ParserRuleContext {
   public List         statements;
   public List         labels = new ArrayList();
   public ExpressionContext2 defaultLabel;
   public ExpressionContext2 endLabel;

   public SwitchBlockContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   public int getRuleIndex() {
      return 79;
   }
}
