package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * Writes an LLVM DIEnumerator line: one named constant of an enumeration type.
 */
final class EnumeratorMetadata extends DebugInfoNode
{
   private final String name;
   private final int value;

   EnumeratorMetadata(final int index, final String name, final int value)
   {
      super(index);
      this.name = name;
      this.value = value;
   }

   @Override
   void writeSource(final IndentingWriter w) throws IOException
   {
      w.writeLine("!" + index + " = !DIEnumerator(name: \"" + name + "\", value: " + value + ")");
   }
}
