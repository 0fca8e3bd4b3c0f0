package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.Type;

/**
 * Negation of a number, -a.
 */
final class UnaryMinusExpression extends UnaryExpression
{
   UnaryMinusExpression(final Expression operand)
   {
      super(operand);
   }

   public UnaryMinusExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.UnaryMinusExpression);
      writer.writeNode(operand);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      return 3;
   }

   @Override
   Type getType()
   {
      return operand.getType();
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.writeChar('-');
      writeOperand(writer, operand);
   }

   /**
    * A reference is read as its value; the value must be an integer or a float.
    */
   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      operand = new ReferenceDereferenceExpression(operand);
      operand.ensureResolved();
      final Type type = operand.getType();
      if (!(type instanceof IntegerType) && !(type instanceof FloatType))
      {
         throw new OperatorTypeException(this, type);
      }
      operand = operand.resolve();
   }

   /**
    * A constant operand folds to its negation, keeping its type.
    */
   @Override
   public Expression resolve() throws CompilerErrorException, CompilerException
   {
      final Expression folded;
      if (operand instanceof IntegerValueExpression)
      {
         final IntegerValueExpression value = (IntegerValueExpression) operand;
         folded = new IntegerValueExpression((IntegerType) value.getType(), -value.getValue());
      }
      else if (operand instanceof FloatValueExpression)
      {
         final FloatValueExpression value = (FloatValueExpression) operand;
         folded = new FloatValueExpression((FloatType) value.getType(), -value.getValue());
      }
      else
      {
         return this;
      }
      folded.accept(getScope());
      folded.setLocation(getLocation());
      folded.ensureResolved();
      return folded;
   }

   @Override
   void accept(final LlvmModuleWriter writer)
   {
   }

   /**
    * Written as 0 - a for integers and -0.0 - a for floats (so that 0.0 gives -0.0).
    */
   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      operand.registerSymbols(writer);
      final NameTypePair value = operand.getEmittedValue();
      final Type type = operand.getType();
      if (type instanceof FloatType)
      {
         return writer.createFSub(writer.floatConstant((FloatType) type, -0.0D), value, debugLocation);
      }
      return writer.createSub(writer.intConstant((IntegerType) type, 0L), value, debugLocation);
   }

   @Override
   public UnaryExpression copyUnary()
   {
      final UnaryMinusExpression copy = new UnaryMinusExpression(operand.copy());
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   public Statement copyStatement()
   {
      return copyUnary();
   }

   @Override
   public Copyable copyNode()
   {
      return copyUnary();
   }
}
