/*
 * Metadata element that writes the named !llvm.dbg.cu list pointing at one compile unit by its
 * metadata index.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class CompileUnitMetadata extends AbstractCodeElement
{
   private final CompileUnitMetadata2 compileUnit;

   CompileUnitMetadata(int index, CompileUnitMetadata2 compileUnit)
   {
      super(index);
      this.compileUnit = compileUnit;
   }

   @Override
   void writeSource(IndentingWriter out) throws IOException
   {
      // For a compile unit with index 5 the line reads !llvm.dbg.cu = !{!5}.
      out.writeLine("!llvm.dbg.cu = !{!" + compileUnit.index + '}');
   }
}
