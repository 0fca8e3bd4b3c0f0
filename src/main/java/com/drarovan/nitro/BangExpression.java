/*
 * Represents a prefix not applied to one bool operand. acceptsOperandType limits the operand to
 * BooleanType, and resolve folds a literal operand into its negated literal. Any other operand
 * reaches evaluate, which emits the operand and xors it with true.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;


/**
 * Logical not of a bool, !a.
 */
final class BangExpression extends PrefixOperatorExpression
{
   BangExpression(final Expression operand)
   {
      super(operand, '!', NodeKind.BangExpression);
   }

   public BangExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // The stream holds only the operand node; the operator and node kind are fixed by the other
      // constructor.
      this((Expression) reader.readNode());
   }

   /**
    * The value must be a bool.
    */
   @Override
   boolean acceptsOperandType(final Type type)
   {
      return type instanceof BooleanType;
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

   /**
    * Written as xor with true.
    */
   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      operand.registerSymbols(writer);
      // Xor with true flips the bit: 1 xor 1 = 0 and 0 xor 1 = 1. Registering the operand's
      // symbols first gives getEmittedValue a value to return.
      return writer.createXor(operand.getEmittedValue(), writer.boolConstant(true), debugLocation);
   }

   @Override
   public UnaryExpression copyUnary()
   {
      final BangExpression copy = new BangExpression(operand.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
