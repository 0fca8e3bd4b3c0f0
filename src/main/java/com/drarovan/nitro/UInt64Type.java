/*
 * Fixed-width unsigned 64-bit integer type; deserializing reads no fields, and every copy is a new
 * plain instance.
 */
package com.drarovan.nitro;


/**
 * Unsigned 64-bit integer type, written u64.
 */
final class UInt64Type extends FixedWidthIntegerType
{
   public UInt64Type()
   {
      super(64, false, NodeKind.UInt64Type);
   }

   public UInt64Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new UInt64Type();
   }
}
