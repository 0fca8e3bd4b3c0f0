/*
 * Attribute item whose name is the LLVM function attribute noinline.
 */
package com.drarovan.nitro;


public class NoInlineAttribute extends AttributeItem
{
   @Override
   String name()
   {
      return "noinline";
   }
}
