/*
 * Fixed-width unsigned 16-bit integer type; deserializing reads no fields, and every copy is a new
 * plain instance.
 */
package com.drarovan.nitro;


/**
 * Unsigned 16-bit integer type, written u16.
 */
final class UInt16Type extends FixedWidthIntegerType
{
   public UInt16Type()
   {
      super(16, false, NodeKind.UInt16Type);
   }

   public UInt16Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new UInt16Type();
   }
}
