package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Unsigned 16-bit integer type, written u16; it carries no state, so only its kind is serialized.
 */
final class UInt16Type extends IntegerType
{
   public UInt16Type()
   {
   }

   public UInt16Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.UInt16Type);
      serializer.endNode();
   }

   @Override
   int getBitWidth()
   {
      return 16;
   }

   @Override
   boolean isSigned()
   {
      return false;
   }

   @Override
   public Type copyType()
   {
      return new UInt16Type();
   }
}
