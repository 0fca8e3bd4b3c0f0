package com.drarovan.nitro;

/**
 * A function attribute of LLVM IR, written by its keyword in the attribute group of a function
 * definition.
 */
abstract class AttributeItem
{
   abstract String name();

   String toLlvm()
   {
      return name();
   }
}
