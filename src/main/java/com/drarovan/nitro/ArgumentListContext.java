/*
 * Parse-tree node for grammar rule index 25, with public fields for two parameter-list children
 * and a list of items.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class ArgumentListContext extends ParserRuleContext {
   public ParameterListContext first;
   public ParameterListContext second;
   public List items = new ArrayList();

   public ArgumentListContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex() {
      return 25;
   }
}
