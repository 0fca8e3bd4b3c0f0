/*
 * Builds a >= comparison node over two operands. It passes the operator text ">=" and its node
 * kind to OrderingExpression. The compare methods give the result for two known values. The emit
 * methods pick the LLVM instruction for signed, unsigned or floating-point operands.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Greater than or equal, a >= b, of numbers; floats compare ordered, so a NaN gives false.
 */
final class GEqExpression extends OrderingExpression
{
   GEqExpression(final Expression left, final Expression right)
   {
      super(left, right, ">=", NodeKind.GEqExpression);
   }

   public GEqExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Left then right, the order serialize writes them.
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   protected boolean compareBooleans(final boolean a, final boolean b)
   {
      // Boolean.compare orders false before true, so true >= false and equal values give true;
      // only false >= true gives false.
      return Boolean.compare(a, b) >= 0;
   }

   @Override
   protected boolean compareLongs(final long a, final long b)
   {
      return a >= b;
   }

   @Override
   protected boolean compareDoubles(final double a, final double b)
   {
      // Java's >= gives false when either side is NaN, which matches the ordered float compare
      // emitted below.
      return a >= b;
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createICmpSGe(left, right, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      // Unsigned reading: for i8 the bits 0xFF compare as 255 >= 1, which is true, while the
      // signed compare above reads them as -1 >= 1, which is false.
      return writer.createICmpUGe(left, right, debugLocation);
   }

   @Override
   NameTypePair emitFloat(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createFCmpOGe(left, right, debugLocation);
   }

   @Override
   public ComparisonExpression copyComparison()
   {
      final GEqExpression copy = new GEqExpression(left.copy(), right.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
