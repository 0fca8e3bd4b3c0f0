/*
 * Models a fixed-length array type from an element type and a length expression. accept opens a
 * child scope named Array. doAnalyze resolves the length, rejects a negative constant and declares
 * a length constant that findMember returns. Most numeric queries (getLength, getSize, describe,
 * llvmTypeName) read the length as an IntegerValueExpression and so need a constant length.
 * emitElementAccess produces element addresses or values during code generation.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.Checks;

class ArrayType extends SequentialType
{

   @Override
   boolean isCastable()
   {
      return true;
   }

   public ArrayType(final Type elementType, final Expression lengthExpression)
   {
      this.elementType = elementType;
      this.lengthExpression = lengthExpression;
   }


   public ArrayType(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Type) reader.readNode(), (Expression) reader.readNode());
   }


   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.ArrayType);
      serializer.writeNode(elementType);
      serializer.writeNode(lengthExpression);
      serializer.endNode();
   }


   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      // The array gets its own child scope named Array. The element type, length expression and
      // length constant below are registered through getScope().
      final Scope2 arrayScope = new Scope2(scope, "Array");
      arrayScope.setLocation(getLocation());
      super.accept(arrayScope);
      if (!elementType.isRegistered())
         ((Copyable) elementType).accept(getScope());
      lengthExpression.accept(getScope());
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      elementType.writeSource(writer);
      writer.write('[');
      lengthExpression.writeSource(writer);
      writer.write(']');
   }


   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      // The element type is analyzed before the length so that getSize and getAlignment can read
      // it later.
      elementType.ensureAnalyzed();
      lengthExpression.prepare();
      lengthExpression = lengthExpression.resolve();

      // Only a constant length can be checked here, and zero passes. For example, a length of -1
      // throws InvalidArraySizeException.
      if (hasConstantLength() && getLength() < 0)
         throw new InvalidArraySizeException(this);

      // The length constant has the literal integer type and the length expression as its value;
      // findMember("length") returns it.
      lengthConstant = new ConstantDeclaration(IntegerLiteralType.getInstance(), "length",
         lengthExpression);
      lengthConstant.accept(getScope());
      lengthConstant.prepare();
   }


   @Override
   public String describe()
   {
      // Describing needs a constant length; a length of 4 gives "[ 4 x " followed by the element
      // description and " ]".
      assert Checks.check(hasConstantLength());
      return "[ " + getLength() + " x " + elementType.describe() + " ]";
   }


   private boolean hasConstantLength()
   {
      return lengthExpression instanceof IntegerValueExpression;
   }


   public long getLength()
   {
      return ((IntegerValueExpression) lengthExpression).getValue();
   }


   @Override
   public Type getElementType()
   {
      return elementType;
   }


   @Override
   public boolean isValidIndex(final long index)
   {
      // A constant length of 3 accepts indexes 0, 1 and 2. A non-constant length accepts every
      // index.
      if (hasConstantLength())
         return 0 <= index && index < getLength();

      return true;
   }


   @Override
   public int getSize()
   {
      // The size is the length times the element size: 4 elements of size 8 give 32.
      return (int) ((IntegerValueExpression) lengthExpression).getValue() * elementType.getSize();
   }


   @Override
   public int getAlignment()
   {
      return elementType.getAlignment();
   }


   @Override
   public boolean isCompatibleWith(final Type other)
   {
      // Compatibility needs compatible elements, and equal lengths only when both lengths are
      // constant. A fill type is compatible whatever this array's length is.
      if (other instanceof ArrayType)
      {
         final ArrayType otherArray = (ArrayType) other;
         if (!elementType.isCompatibleWith(otherArray.getElementType()))
            return false;

         if (hasConstantLength() && otherArray.hasConstantLength())
            return getLength() == otherArray.getLength();
         return true;
      }
      else if (other instanceof ArrayFillType)
      {
         if (!elementType.isCompatibleWith(((ArrayFillType) other).getElementType()))
            return false;
         else
            return true;
      }

      return false;
   }


   @Override
   public boolean isSameType(final Type other)
   {
      if (!(other instanceof ArrayType))
         return false;

      final ArrayType otherArray = (ArrayType) other;
      if (!elementType.isSameType(otherArray.getElementType()))
         return false;

      // isSameType is stricter than compatibility. If either length is not constant, the two
      // arrays are never the same type.
      if (hasConstantLength() && otherArray.hasConstantLength())
         return getLength() == otherArray.getLength();

      return false;
   }


   @Override
   public ArrayType copy()
   {
      final ArrayType type = new ArrayType(elementType.copy(), lengthExpression.copy());
      type.setLocation(getLocation());
      return type;
   }


   @Override
   public Declaration findMember(final String memberName) throws MemberNotFoundException
   {
      if (memberName.equals("length"))
         return lengthConstant;

      // length is the only member; any other name throws.
      throw new MemberNotFoundException(this, memberName);
   }


   @Override
   public NameTypePair evaluateMember(final LlvmModuleWriter moduleWriter, final NameTypePair baseValue,
      final String memberName)
   {
      return null;
   }


   public Expression getLengthExpression()
   {
      return lengthExpression;
   }


   /**
    * Resolving the array resolves its element type, whose size and alignment a structure's layout reads.
    */
   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      // resolve both resolves the element type and stores the result back into the field.
      resolve();
   }


   @Override
   public ArrayType resolve() throws CompilerErrorException, CompilerException
   {
      elementType = elementType.resolve();
      lengthExpression = lengthExpression.resolve();
      return this;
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
   NameTypePair emitElementAccess(final LlvmModuleWriter moduleWriter, final NameTypePair value,
      final NameTypePair index, final List visit) throws IOException
   {
      // Through a pointer the element address is computed, with a leading 0 to step over the
      // pointer; for a value the element is extracted, which takes a constant index only: at a
      // run-time index each element is extracted and the one the index names selected.
      if (!value.type.isPointer() && !index.name.matches("-?\\d+"))
      {
         NameTypePair element = null;
         // For length 3 the loop starts with element 0, then wraps it in select(index == 1, e1,
         // e0) and finally select(index == 2, e2, previous). An index matching none of these
         // yields element 0.
         for (long i = 0; i < getLength(); i++)
         {
            final NameTypePair extracted = new NameTypePair(moduleWriter.createExtractValue(value,
               moduleWriter.intConstant(new Int32Type(), i), visit).name, elementType);
            element = element == null ? extracted : moduleWriter.createSelect(
               moduleWriter.createICmpEq(index, moduleWriter.intConstant(index.type, i), visit), extracted, element, visit);
         }
         return element;
      }
      if (value.type.isPointer())
      {
         assert Checks.check(value.type.getElementType() instanceof ArrayType);

         // The result type is a pointer to the element type.
         return moduleWriter.createGetElementPtrIndexed(new PointerType(getElementType()), value, false,
            moduleWriter.intConstant(new Int32Type(), 0), index);
      }
      else
      {
         assert Checks.check(value.type instanceof ArrayType);
         return moduleWriter.createExtractValue(value, index, visit);
      }
   }


   @Override
   Result accept(final LlvmModule typeBuilder) throws MissingFileException, CompilerException
   {
      return typeBuilder.getArrayType(this);
   }


   private Type elementType;
   private Expression lengthExpression;
   private ConstantDeclaration lengthConstant;

   @Override
   public String llvmTypeName()
   {
      // A length of 4 gives "[4 x " followed by the element's LLVM name and "]".
      return "[" + getLength() + " x " + elementType.llvmTypeName() + "]";
   }
}
