/*
 * Parse-tree node for grammar rule index 81, with public attribute and cache maps and two operand
 * slots; only cache is created here, as a Hashtable, while attributes starts null.
 */
package com.drarovan.nitro;

import java.util.Hashtable;
import java.util.Map;

import org.antlr.v4.runtime.ParserRuleContext;

public class MetadataContext extends ParserRuleContext
{
   public Map attributes;
   public Map cache;
   public OperandContext leftOperand;
   public OperandContext rightOperand;

   public MetadataContext(ParserRuleContext parent, int invokingState)
   {
      super(parent, invokingState);
      cache = new Hashtable<>();
   }

   @Override
   public int getRuleIndex()
   {
      return 81;
   }
}
