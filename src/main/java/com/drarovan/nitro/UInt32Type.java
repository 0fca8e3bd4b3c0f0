/*
 * Fixed-width unsigned 32-bit integer type; deserializing reads no fields, and every copy is a new
 * plain instance.
 */
package com.drarovan.nitro;


/**
 * Unsigned 32-bit integer type, written u32.
 */
final class UInt32Type extends FixedWidthIntegerType
{
   public UInt32Type()
   {
      super(32, false, NodeKind.UInt32Type);
   }

   public UInt32Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new UInt32Type();
   }
}
