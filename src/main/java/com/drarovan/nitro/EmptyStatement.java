package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import unnamed.Type;
import com.drarovan.ramona.serial.Serializer;

/**
 * Node for a lone ";" statement; it declares nothing, analyzes nothing and emits no code, so every
 * hook is empty.
 */
final class EmptyStatement extends Statement
{
   EmptyStatement()
   {
   }

   public EmptyStatement(BinaryReader reader)
   {
   }

   @Override
   public void writeNode(Serializer serializer) throws IOException
   {
      // Only the node type is serialized, matching the reader constructor, which consumes nothing
      // further.
      serializer.writeNodeType(NodeKind.EmptyStatement);
      serializer.endNode();
   }

   @Override
   protected void analyze()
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

   public EmptyStatement copy()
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
      // A bare ";" never ends control flow, so code after it stays reachable.
      return false;
   }

   @Override
   public Object clone()
   {
      return copy();
   }
}
