/*
 * The type of an enumeration's values, tied to one EnumDeclaration. Value name, range,
 * integrality, element type and LLVM type all come from the declaration's element type. Member
 * lookups go to the declaration, so Color.size or Color.Red resolve through it. Serialization
 * writes the declaration node itself, and the reader constructor reads it back.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class EnumType extends Type implements DeclarationProvider
{
   private final EnumDeclaration enumDeclaration;

   public EnumType(EnumDeclaration enumDeclaration)
   {
      this.enumDeclaration = enumDeclaration;
   }

   public EnumType(BinaryReader reader) throws
   InvalidClassIdentifierException,
   IOException,
   IllegalAccessException,
   InstantiationException,
   NoSuchMethodException,
   InvocationTargetException
   {
      this((EnumDeclaration) reader.readNode());
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.EnumType);
      serializer.writeNode(enumDeclaration);
      serializer.endNode();
   }

   @Override
   public void writeSource(IndentingWriter writer) throws IOException
   {
      writer.write(this.enumDeclaration.name);
   }

   @Override
   public String getValueName()
   {
      return enumDeclaration.elementType.getValueName();
   }

   @Override
   public int getMinValue()
   {
      return enumDeclaration.elementType.getMinValue();
   }

   @Override
   public int getMaxValue()
   {
      return enumDeclaration.elementType.getMaxValue();
   }

   @Override
   public Type copy()
   {
      throw new IllegalStateException("not yet");
   }

   /**
    * An enumeration's value is its element type's number: a reference to one is read as a number's is.
    */
   @Override
   boolean isScoped()
   {
      return false;
   }

   public EnumDeclaration getEnumDeclaration()
   {
      return enumDeclaration;
   }

   @Override
   Declaration findMember(String memberName) throws MemberAccessOnPointerException, MemberNotFoundException
   {
      // Members are looked up in the declaration's order: first, last and size, then entry names,
      // then the base lookup.
      return this.enumDeclaration.findMember(memberName);
   }

   @Override
   public boolean isAssignableFrom(Type type)
   {
      // Accepts this same type object, and anything the element type accepts, such as a plain
      // integer value.
      if (type == this)
      {
         return true;
      }
      if (this.enumDeclaration.elementType.isAssignableFrom(type))
      {
         return true;
      }
      return false;
   }

   @Override
   public boolean isExactly(Type type)
   {
      // Matching is by identity, so two EnumType objects for the same declaration do not match
      // exactly.
      return type == this;
   }

   @Override
   public boolean isIntegral()
   {
      return this.enumDeclaration.getElementType().isIntegral();
   }

   @Override
   Result accept(LlvmModule module) throws MissingFileException, CompilerException
   {
      return module.getEnumType(this);
   }

   @Override
   Type getElementType()
   {
      return this.enumDeclaration.getElementType();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   @Override
   public Declaration getDeclaration()
   {
      return getEnumDeclaration();
   }

   @Override
   public String llvmTypeName()
   {
      // An enumeration's values are held as its element type's.
      return this.enumDeclaration.getElementType().llvmTypeName();
   }

   @Override
   public Copyable copyNode()
   {
      return copy();
   }
}
