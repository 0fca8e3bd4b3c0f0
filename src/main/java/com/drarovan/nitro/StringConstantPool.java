package com.drarovan.nitro;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The string literals of a module: one global constant for each distinct text, shared by all scopes
 * of the module and written in the order the texts were first used.
 */
final class StringConstantPool
{
   ConstantStringDeclaration getOrCreate(final String value)
   {
      ConstantStringDeclaration constant = constants.get(value);
      if (constant == null)
      {
         constant = new ConstantStringDeclaration(value);
         constants.put(value, constant);
      }
      return constant;
   }

   void write(final LlvmModuleWriter context)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      for (final Iterator<ConstantStringDeclaration> iterator = constants.values().iterator(); iterator.hasNext();)
      {
         iterator.next().resolveOnce(context);
      }
   }

   private final Map<String, ConstantStringDeclaration> constants = new LinkedHashMap<String, ConstantStringDeclaration>();
}
