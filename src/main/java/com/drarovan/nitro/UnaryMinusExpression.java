/*
 * Models arithmetic negation, -a, over an integer or float operand. When the operand is already an
 * integer or float literal, resolution builds a new literal of the same type holding the negated
 * value and hands it back in place of this node. Any other operand leaves the node as it is. Code
 * generation subtracts the operand from a zero constant of its own type.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;


/**
 * Negation of a number, -a.
 */
final class UnaryMinusExpression extends PrefixOperatorExpression
{
   UnaryMinusExpression(final Expression operand)
   {
      super(operand, '-', NodeKind.UnaryMinusExpression);
   }

   public UnaryMinusExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode());
   }

   /**
    * The value must be an integer or a float.
    */
   @Override
   boolean acceptsOperandType(final Type type)
   {
      return type instanceof IntegerType || type instanceof FloatType;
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
         // For example, an i32 literal 5 folds to an i32 literal -5; the literal's type object is
         // reused as it is.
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
      // The folded literal replaces this node, so it is given this node's scope, source location
      // and resolved state before it is returned.
      folded.accept(getScope());
      folded.setLocation(getLocation());
      folded.ensureResolved();
      return folded;
   }

   /**
    * Written as 0 - a for integers and -0.0 - a for floats (so that 0.0 gives -0.0).
    */
   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      // The operand's symbols are registered before its emitted value is read.
      operand.registerSymbols(writer);
      final NameTypePair value = operand.getEmittedValue();
      final Type type = operand.getType();
      if (type instanceof FloatType)
      {
         // For a = 2.5 this emits -0.0 - 2.5, giving -2.5.
         return writer.createFSub(writer.floatConstant((FloatType) type, -0.0D), value, debugLocation);
      }
      // Integer operands, signed or unsigned, are negated as 0 - a in the operand's own type; for
      // a = 7 this gives -7.
      return writer.createSub(writer.intConstant((IntegerType) type, 0L), value, debugLocation);
   }

   @Override
   public UnaryExpression copyUnary()
   {
      // The operand is copied so the new expression owns its own operand tree; the copy keeps the
      // location but has no scope yet.
      final UnaryMinusExpression copy = new UnaryMinusExpression(operand.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
