package com.drarovan.nitro;

import java.io.IOException;

/**
 * An integer type of a fixed width and signedness; it carries no state, so only its kind is serialized.
 */
abstract class FixedWidthIntegerType extends IntegerType
{
   private final int bitWidth;
   private final boolean signed;
   private final NodeKind kind;

   FixedWidthIntegerType(final int bitWidth, final boolean signed, final NodeKind kind)
   {
      this.bitWidth = bitWidth;
      this.signed = signed;
      this.kind = kind;
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(kind);
      serializer.endNode();
   }

   @Override
   int getBitWidth()
   {
      return bitWidth;
   }

   @Override
   public boolean isSigned()
   {
      return signed;
   }
}
