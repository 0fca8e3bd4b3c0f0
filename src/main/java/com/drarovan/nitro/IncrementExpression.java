package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * ++ and -- before or after a variable of a number type: the variable's storage is loaded, one is
 * added or subtracted and the result stored back. A prefix expression has the new value, a postfix
 * one the value before.
 */
abstract class IncrementExpression extends UnaryExpression
{
   IncrementExpression(final Expression operand)
   {
      super(operand);
   }

   public abstract boolean isPrefix();

   public abstract boolean isIncrement();

   public abstract IncrementExpression copyIncrement();

   private Type valueType;

   @Override
   int getPrecedence()
   {
      return isPrefix() ? 3 : 2;
   }

   @Override
   Type getType()
   {
      return valueType;
   }

   /**
    * The operand must be the storage of an integer or a float.
    */
   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      super.doAnalyze();
      operand = operand.resolve();
      if (!operand.getType().isReference())
      {
         throw new CompilerException(getLocation(), "Can't " + (isIncrement() ? "increment " : "decrement ") + operand.toSource());
      }
      valueType = operand.getType().getDereferencedType();
      if (!(valueType instanceof IntegerType) && !(valueType instanceof FloatType))
      {
         throw new OperatorTypeException(this, valueType);
      }
   }

   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      final NameTypePair pointer = operand.evaluate(writer);
      final NameTypePair before = writer.createLoad(pointer, valueType.alignment(), debugLocation);
      final NameTypePair after;
      if (valueType instanceof FloatType)
      {
         final NameTypePair one = writer.floatConstant((FloatType) valueType, 1.0);
         after = isIncrement() ? writer.createFAdd(before, one, debugLocation) : writer.createFSub(before, one, debugLocation);
      }
      else
      {
         final NameTypePair one = writer.intConstant(valueType, 1);
         after = isIncrement() ? writer.createAdd(before, one, debugLocation) : writer.createSub(before, one, debugLocation);
      }
      writer.createStore(pointer, after, valueType.alignment(), debugLocation);
      value = isPrefix() ? after : before;
      return value;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      final String operator = isIncrement() ? "++" : "--";
      if (isPrefix())
      {
         writer.write(operator);
      }
      writeOperand(writer, operand);
      if (!isPrefix())
      {
         writer.write(operator);
      }
   }
}
