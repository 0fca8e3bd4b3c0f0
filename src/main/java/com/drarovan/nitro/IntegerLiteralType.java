package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;


/**
 * Type of untyped integer literals, written any_int; it counts as a signed 64-bit integer until a
 * concrete integer type is fixed.
 */
final class IntegerLiteralType extends IntegerType
{
   IntegerLiteralType()
   {
   }

   public IntegerLiteralType(final BinaryReader reader)
   {
   }

   static IntegerLiteralType getInstance()
   {
      return INSTANCE;
   }

   /**
    * The type a literal gets before its concrete type is known.
    */
   static IntegerLiteralType getDefaultType()
   {
      return INSTANCE;
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      // Serialized as AnyIntegerType, matching the any_int source spelling.
      serializer.writeKind(NodeKind.AnyIntegerType);
      serializer.endNode();
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write("any_int");
   }

   @Override
   int getBitWidth()
   {
      return 64;
   }

   @Override
   public boolean isSigned()
   {
      return true;
   }

   @Override
   public boolean isLiteral()
   {
      return true;
   }

   @Override
   public Type copyType()
   {
      return this;
   }

   private static final IntegerLiteralType INSTANCE = new IntegerLiteralType();
}
