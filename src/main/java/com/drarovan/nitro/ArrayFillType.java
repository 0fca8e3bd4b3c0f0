/*
 * Is the type of an [element...] fill expression: it knows an element type but no length. Size is
 * 0 and alignment follows the element. Signedness and float tests are delegated to the element
 * type. A fill type matches another fill type whose element is compatible; other types fall back
 * to Type's rule. Its LLVM name is a zero-length array of the element.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class ArrayFillType extends Type
{

   @Override
   boolean isCastable()
   {
      return true;
   }

   ArrayFillType(final Type elementType)
   {
      this.elementType = elementType;
   }


   public ArrayFillType(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Reads the single element type that serialize writes after the node kind.
      this((Type) reader.readNode());
   }


   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.ArrayFillType);
      writer.writeNode(elementType);
      writer.endNode();
   }


   @Override
   public int getSize()
   {
      // With no known length there is no storage to measure, so the size is 0.
      return 0;
   }


   @Override
   public int getAlignment()
   {
      return elementType.getAlignment();
   }


   @Override
   public String describe()
   {
      return null;
   }


   @Override
   public Type copy()
   {
      // The copy shares the same element type object instead of copying it.
      final ArrayFillType copy = new ArrayFillType(elementType);
      copy.setLocation(getLocation());
      return copy;
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write('[');
      elementType.writeSource(writer);
      writer.write("...]");
   }


   @Override
   public Type getElementType()
   {
      return elementType;
   }


   @Override
   public boolean isUnsigned()
   {
      return elementType.isUnsigned();
   }


   @Override
   public boolean isFloat()
   {
      return elementType.isFloat();
   }


   @Override
   public Type resolve() throws CompilerErrorException, CompilerException
   {
      return resolveElementType();
   }


   public ArrayFillType resolveElementType() throws CompilerErrorException, CompilerException
   {
      elementType = elementType.resolve();
      return this;
   }


   @Override
   public boolean isCompatibleWith(final Type other)
   {
      // For a non-fill type, compatibility is decided by Type's general rule.
      if (!(other instanceof ArrayFillType))
         return super.isCompatibleWith(other);

      final ArrayFillType afType = (ArrayFillType) other;
      return elementType.isCompatibleWith(afType.getElementType());
   }


   @Override
   Result accept(final LlvmModule typeBuilder)
   {
      // Type building returns null for this type, so no LLVM type is built from it here.
      return null;
   }


   /**
    * This field is replaced in place by resolveElementType.
    */
   private Type elementType;

   @Override
   public String llvmTypeName()
   {
      // Size 0: an array of no elements of the element type.
      return "[0 x " + elementType.llvmTypeName() + "]";
   }

   @Override
   public Copyable copyNode()
   {
      return copy();
   }
}
