/*
 * Builds a strict > comparison node over two operands. It passes the operator text ">" and its
 * node kind to OrderingExpression. The compare methods give the result for two known values. The
 * emit methods choose between signed, unsigned and ordered floating-point LLVM compares.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Greater than, a > b, of numbers; floats compare ordered, so a NaN gives false.
 */
final class GTExpression extends OrderingExpression
{
   GTExpression(final Expression left, final Expression right)
   {
      super(left, right, ">", NodeKind.GTExpression);
   }

   public GTExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Left then right, the order serialize writes them.
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   protected boolean compareBooleans(final boolean a, final boolean b)
   {
      // Boolean.compare ranks false below true, so only true > false yields true; equal values
      // give false.
      return Boolean.compare(a, b) > 0;
   }

   @Override
   protected boolean compareLongs(final long a, final long b)
   {
      return a > b;
   }

   @Override
   protected boolean compareDoubles(final double a, final double b)
   {
      // Java's > is false when either operand is NaN, as the ordered compare emitted below also
      // gives.
      return a > b;
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createICmpSGt(left, right, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      // Unsigned reading: i8 bits 0xFF compare as 255 > 1, which is true, while the signed compare
      // reads them as -1 > 1, which is false.
      return writer.createICmpUGt(left, right, debugLocation);
   }

   @Override
   NameTypePair emitFloat(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createFCmpOGt(left, right, debugLocation);
   }

   @Override
   public ComparisonExpression copyComparison()
   {
      final GTExpression copy = new GTExpression(left.copy(), right.copy());
      // The copy carries over this node's source location along with copied operands.
      copy.setLocation(getLocation());
      return copy;
   }
}
