/*
 * Parse-tree node for grammar rule index 0, with public slots for the parsed block and its
 * NitroFile, both null after construction.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class FileContext extends ParserRuleContext
{
   public NitroFile file;
   public BlockContext block;

   public FileContext(ParserRuleContext parent, int invokingState)
   {
      super(parent, invokingState);
   }

   @Override
   public int getRuleIndex()
   {
      return 0;
   }
}
