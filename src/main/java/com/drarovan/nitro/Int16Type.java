/*
 * Passes a 16-bit signed width and its kind tag to FixedWidthIntegerType. Deserializing reads no
 * fields, and copyType returns a fresh instance.
 */
package com.drarovan.nitro;


/**
 * Signed 16-bit integer type, written i16.
 */
final class Int16Type extends FixedWidthIntegerType
{
   public Int16Type()
   {
      super(16, true, NodeKind.Int16Type);
   }

   public Int16Type(final BinaryReader reader)
   {
      this();
   }

   @Override
   public Type copyType()
   {
      return new Int16Type();
   }
}
