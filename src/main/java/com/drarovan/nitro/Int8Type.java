package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Signed 8-bit integer type, written i8; it carries no state, so only its kind is serialized.
 */
final class Int8Type extends IntegerType
{
   public Int8Type()
   {
   }

   public Int8Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.Int8Type);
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
      return true;
   }

   @Override
   public Type copyType()
   {
      return new Int8Type();
   }
}
