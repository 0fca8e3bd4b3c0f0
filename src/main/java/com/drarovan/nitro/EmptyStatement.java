/*
 * The lone ";" statement. It serializes as only its kind marker and writes back as ";". It does
 * nothing during analysis, symbol registration or code writing, and it is never terminal. A copy
 * carries over only the source location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class EmptyStatement extends Statement
{
   EmptyStatement()
   {
   }

   /**
    * Reads nothing, because serialize writes no fields between the kind marker and the end of the
    * node.
    */
   public EmptyStatement(BinaryReader reader)
   {
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.EmptyStatement);
      serializer.endNode();
   }

   @Override
   protected void doAnalyze()
   {
   }

   @Override
   void accept(LlvmModuleWriter context)
   {
   }

   @Override
   public void registerSymbols(LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   public EmptyStatement copyStatement()
   {
      final EmptyStatement statement = new EmptyStatement();
      statement.setLocation(getLocation());
      return statement;
   }

   @Override
   public void writeSource(IndentingWriter writer)
      throws IOException
   {
      writer.print(";");
   }

   @Override
   public boolean isTerminal()
   {
      return false;
   }

   @Override
   public Object clone()
   {
      return copyStatement();
   }
}
