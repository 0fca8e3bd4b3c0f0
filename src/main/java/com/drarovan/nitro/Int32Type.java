/*
 * Passes a 32-bit signed width and its kind tag to FixedWidthIntegerType. Deserializing reads no
 * fields, and copyType returns a fresh instance.
 */
package com.drarovan.nitro;


/**
 * Signed 32-bit integer type, written i32.
 */
final class Int32Type extends FixedWidthIntegerType
{
   public Int32Type()
   {
      super(32, true, NodeKind.Int32Type);
   }

   public Int32Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new Int32Type();
   }
}
