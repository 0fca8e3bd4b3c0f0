/*
 * Parse-tree node for a list of pairs, holding the collected pairs and the first and second
 * template-parameter contexts of a pair.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class PairListContext extends ParserRuleContext
{
   public List pairs;
   public TemplateParameterContext first;
   public TemplateParameterContext second;

   public PairListContext(ParserRuleContext parent, int invokingState)
   {
      super(parent, invokingState);
      // Starts as an empty list rather than null.
      pairs = new ArrayList();
   }

   @Override public int getRuleIndex() { return 10; }
}
