/*
 * Writes one LLVM debug-info DIDerivedType record as a single text line, referring to its base
 * type, scope and file by their metadata indexes. The tag is always written; each other field is
 * left out when absent, blank or zero.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Assertions;

final class DerivedTypeMetadata extends Result
{
   private final Result baseType;
   private final DwarfTag tag;
   private final int offset;
   private final int size;
   private final MetadataNode scope;
   private final DIFileMetadata file;
   private final int line;
   private final String name;

   DerivedTypeMetadata(int index, Result baseType, DwarfTag tag, String name, int offset, int size, MetadataNode scope, DIFileMetadata file, int line)
   {
      super(index);
      // baseType is required, but the assertion only checks it when assertions are enabled.
      assert Assertions.check(baseType != null);
      this.baseType = baseType;
      this.tag = tag;
      this.offset = offset;
      this.size = size;
      this.scope = scope;
      this.file = file;
      this.line = line;
      this.name = name;
   }

   @Override
   void writeSource(IndentingWriter out) throws IOException
   {
      // With index 7, name "p", base type index 3, size 64 and everything else absent or zero, the
      // line reads !7 = !DIDerivedType(tag: <tag description>, name: "p", baseType: !3, size: 64).
      out.write("!" + index + " = !DIDerivedType(tag: " + tag.getDescription());
      // Null, empty and whitespace-only names are all omitted.
      if (name != null && !name.isBlank())
         out.write(", name: \"" + name + '\"');
      if (scope != null)
         out.write(", scope: !" + scope.index);
      if (file != null)
         out.write(", file: !" + file.index);
      // A line of zero or below is omitted.
      if (line > 0)
         out.write(", line: " + line);
      if (baseType != null)
         out.write(", baseType: !" + baseType.index);
      if (size != 0)
         out.write(", size: " + size);
      if (offset != 0)
         out.write(", offset: " + offset);
      out.writeLine(")");
   }
}
