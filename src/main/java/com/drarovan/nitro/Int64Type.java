package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Signed 64-bit integer type, written i64; it carries no state, so only its kind is serialized.
 */
final class Int64Type extends IntegerType
{
   public Int64Type()
   {
   }

   public Int64Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.Int64Type);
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
      return true;
   }

   @Override
   public Type copyType()
   {
      return new Int64Type();
   }
}
