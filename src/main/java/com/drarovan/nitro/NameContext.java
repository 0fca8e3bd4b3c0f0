/*
 * Parse-tree node for rule index 83, holding the name token, the name text and an alias that
 * starts as an empty string.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class NameContext extends ParserRuleContext {
   public Token nameToken;
   public String alias = "";
   public String name;

   public NameContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex() {
      return 83;
   }
}
