package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Unsigned 64-bit integer type, written u64; it carries no state, so only its kind is serialized.
 */
final class UInt64Type extends IntegerType
{
   public UInt64Type()
   {
   }

   public UInt64Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.UInt64Type);
      serializer.endNode();
   }

   @Override
   int getBitWidth()
   {
      return 64;
   }

   @Override
   boolean isSigned()
   {
      return false;
   }

   @Override
   public Type copyType()
   {
      return new UInt64Type();
   }
}
