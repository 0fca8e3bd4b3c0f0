/*
 * Integer literal node of the expression tree. It holds a 64-bit value and an integer type,
 * serializes both, prints the bare number as source and becomes an LLVM integer constant when
 * evaluated. Analysis and the module-writer pass do nothing, and every copy method goes through
 * copyExpression.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

class IntegerValueExpression extends NumberValueExpression
{
   private IntegerType valueType;
   private final long literalValue;

   public IntegerValueExpression(long literalValue)
   {
      // A literal built without a type takes the default integer literal type.
      this(IntegerLiteralType.getDefaultType(), literalValue);
   }

   IntegerValueExpression(IntegerType type, long literalValue)
   {
      this.valueType = type;
      this.literalValue = literalValue;
   }

   public IntegerValueExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Reads the fields in the order serialize writes them: the type node first, then the 64-bit
      // value.
      this((IntegerType)reader.readNode(), reader.readInt64());
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.IntegerValueExpression);
      writer.writeNode(valueType);
      writer.writeInt64(literalValue);
      writer.endNode();
   }

   @Override
   public void accept(Scope2 builder)
   {
      super.accept(builder);
      // The type is passed to the scope only while unresolved; a type that is already resolved is
      // left alone.
      if (!valueType.isResolved())
         valueType.accept(getScope());
   }

   @Override
   Type getType()
   {
      return valueType;
   }

   @Override
   public void writeSource(IndentingWriter out) throws IOException
   {
      out.write(Long.toString(literalValue));
   }

   @Override
   protected void doAnalyze()
   {
   }

   @Override
   public NameTypePair evaluate(LlvmModuleWriter writer)
   {
      // The constant is kept in value as well as returned, so code that reads value after
      // evaluation sees it.
      value = writer.intConstant(valueType, literalValue);
      return value;
   }

   public long getValue()
   {
      return literalValue;
   }

   @Override
   void accept(LlvmModuleWriter writer)
   {
   }

   public IntegerValueExpression copyExpression()
   {
      // The copy goes through the one-argument constructor, so it gets the default literal type;
      // it keeps the value and source location.
      IntegerValueExpression copy = new IntegerValueExpression(literalValue);
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   boolean isAssignable()
   {
      // Only the literal 0 counts as assignable; isFalse uses the same test.
      return literalValue == 0l;
   }

   @Override
   boolean isFalse()
   {
      return literalValue == 0l;
   }

   @Override
   boolean isSameValue(Expression otherValue)
   {
      if (otherValue instanceof IntegerValueExpression) {
         return ((IntegerValueExpression)otherValue).getValue() == literalValue;
      }

      // A float literal matches by numeric equality after the long is widened, so 3 and 3.0 count
      // as the same value.
      if (otherValue instanceof FloatValueExpression) {
         return ((FloatValueExpression)otherValue).getValue() == literalValue;
      }

      return false;
   }

   @Override
   public NumberValueExpression copyNumber()
   {
      return copyExpression();
   }

   @Override
   public ValueExpression copyValue()
   {
      return copyExpression();
   }

   @Override
   public Expression copy()
   {
      return copyExpression();
   }

   @Override
   public Statement copyStatement()
   {
      return copyExpression();
   }

   @Override
   public Copyable copyNode()
   {
      return copyExpression();
   }

   @Override
   public Object clone()
   {
      return copyExpression();
   }
}
