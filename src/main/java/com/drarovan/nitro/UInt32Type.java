package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Unsigned 32-bit integer type, written u32; it carries no state, so only its kind is serialized.
 */
final class UInt32Type extends IntegerType
{
   public UInt32Type()
   {
   }

   public UInt32Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.UInt32Type);
      serializer.endNode();
   }

   @Override
   int getBitWidth()
   {
      return 32;
   }

   @Override
   boolean isSigned()
   {
      return false;
   }

   @Override
   public Type copyType()
   {
      return new UInt32Type();
   }
}
