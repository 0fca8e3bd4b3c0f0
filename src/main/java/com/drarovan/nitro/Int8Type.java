/*
 * Passes an 8-bit signed width and its kind tag to FixedWidthIntegerType. Deserializing reads no
 * fields, and copyType returns a fresh instance.
 */
package com.drarovan.nitro;


/**
 * Signed 8-bit integer type, written i8.
 */
final class Int8Type extends FixedWidthIntegerType
{
   public Int8Type()
   {
      super(8, true, NodeKind.Int8Type);
   }

   public Int8Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new Int8Type();
   }
}
