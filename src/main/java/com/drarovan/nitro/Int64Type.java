/*
 * Passes a 64-bit signed width and its kind tag to FixedWidthIntegerType. Deserializing reads no
 * fields, and copyType returns a fresh instance.
 */
package com.drarovan.nitro;


/**
 * Signed 64-bit integer type, written i64.
 */
final class Int64Type extends FixedWidthIntegerType
{
   public Int64Type()
   {
      super(64, true, NodeKind.Int64Type);
   }

   public Int64Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new Int64Type();
   }
}
