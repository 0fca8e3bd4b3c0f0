package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Unsigned 8-bit integer type, written u8; it carries no state, so only its kind is serialized.
 */
final class UInt8Type extends IntegerType
{
   public UInt8Type()
   {
   }

   public UInt8Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.UInt8Type);
      serializer.endNode();
   }

   @Override
   int getBitWidth()
   {
      return 8;
   }

   @Override
   boolean isSigned()
   {
      return false;
   }

   @Override
   public Type copyType()
   {
      return new UInt8Type();
   }
}
