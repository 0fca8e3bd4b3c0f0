/*
 * Parse-tree node for grammar rule index 3, with public slots for the block's statements and its
 * end statement; the statement list starts empty, not null.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class BlockContext extends ParserRuleContext
{
   public List statements;
   public EndStatementContext endStatement;

   public BlockContext(ParserRuleContext parent, int invokingState)
   {
      super(parent, invokingState);
      statements = new ArrayList<>();
   }

   @Override
   public int getRuleIndex()
   {
      return 3;
   }
}
