/*
 * Writes one DILocalVariable debug record naming a variable and giving its argument position,
 * scope, file, line and type by metadata index. Flags are appended only when nonzero, turned into
 * text by DebugInfoFlag.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Assertions;

final class LocalVariableMetadata extends DebugInfoNode
{
   private final String name;
   private final int argIndex;
   private final MetadataNode scope;
   private final DIFileMetadata file;
   private final int line;
   private final Result type;
   private final long flags;

   LocalVariableMetadata(int index, String name, int argIndex, MetadataNode scope, DIFileMetadata file, int line, Result type, long flags)
   {
      super(index);
      // file must not be null; scope and type are also dereferenced when writing, so they must be
      // set too.
      assert Assertions.check(file != null);
      this.name = name;
      this.argIndex = argIndex;
      this.scope = scope;
      this.file = file;
      this.line = line;
      this.type = type;
      this.flags = flags;
   }

   @Override
   void writeSource(IndentingWriter out) throws IOException
   {
      out.write("!" + index + " = !DILocalVariable(name: \"" + name + "\", arg: " + argIndex + ", scope: !" + scope.index + ", file: !" + file.index + ", line: "
         + line + ", type: !" + type.index);
      if (flags != 0)
         out.write(", flags: " + DebugInfoFlag.combine(flags));
      out.writeLine(")");
   }
}
