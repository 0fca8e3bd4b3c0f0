/*
 * Fixed-width unsigned 8-bit integer type; deserializing reads no fields, and every copy is a new
 * plain instance.
 */
package com.drarovan.nitro;


/**
 * Unsigned 8-bit integer type, written u8.
 */
final class UInt8Type extends FixedWidthIntegerType
{
   public UInt8Type()
   {
      super(8, false, NodeKind.UInt8Type);
   }

   public UInt8Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new UInt8Type();
   }
}
