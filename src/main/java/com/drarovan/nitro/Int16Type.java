package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Signed 16-bit integer type, written i16; it carries no state, so only its kind is serialized.
 */
final class Int16Type extends IntegerType
{
   public Int16Type()
   {
   }

   public Int16Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.Int16Type);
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
      return true;
   }

   @Override
   public Type copyType()
   {
      return new Int16Type();
   }
}
