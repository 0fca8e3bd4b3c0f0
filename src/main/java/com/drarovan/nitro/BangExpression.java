package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.Type;

/**
 * Logical not of a bool, !a.
 */
final class BangExpression extends UnaryExpression
{
   BangExpression(final Expression operand)
   {
      super(operand);
   }

   public BangExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.BangExpression);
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
      writer.writeChar('!');
      writeOperand(writer, operand);
   }

   /**
    * A reference is read as its value; the value must be a bool.
    */
   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      operand = new ReferenceDereferenceExpression(operand);
      operand.ensureResolved();
      final Type type = operand.getType();
      if (!(type instanceof BooleanType))
      {
         throw new OperatorTypeException(this, type);
      }
      operand = operand.resolve();
   }

   /**
    * A constant operand folds to the opposite constant.
    */
   @Override
   public Expression resolve() throws CompilerErrorException, CompilerException
   {
      if (operand instanceof BooleanValueExpression)
      {
         final BooleanValueExpression e = BooleanValueExpression.create(!((BooleanValueExpression) operand).getValue(), getScope());
         e.setLocation(getLocation());
         e.ensureResolved();
         return e;
      }
      return this;
   }

   @Override
   void accept(final LlvmModuleWriter writer)
   {
   }

   /**
    * Written as xor with true.
    */
   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      operand.registerSymbols(writer);
      return writer.createXor(operand.getEmittedValue(), writer.boolConstant(true), debugLocation);
   }

   @Override
   public UnaryExpression copyUnary()
   {
      final BangExpression copy = new BangExpression(operand.copy());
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
