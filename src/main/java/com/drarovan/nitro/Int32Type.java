package com.drarovan.nitro;

import java.io.IOException;

import unnamed.Type;

/**
 * Signed 32-bit integer type, written i32; it carries no state, so only its kind is serialized.
 */
final class Int32Type extends IntegerType
{
   public Int32Type()
   {
   }

   public Int32Type(final BinaryReader reader)
   {
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.Int32Type);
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
      return true;
   }

   @Override
   public Type copyType()
   {
      return new Int32Type();
   }
}
