/*
 * Implements the arithmetic right shift operator as a ShiftExpression. evaluateLong folds two
 * constant operands with Java's sign-filling >>, and both emit methods lower the shift to an LLVM
 * ashr through the module writer. The reading constructor rebuilds the node from its two
 * serialized operands, and self gives a fresh node with the same source location.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Arithmetic shift right, a >> b, for integers: the sign bit is shifted in.
 */
final class ARShiftExpression extends ShiftExpression
{
   ARShiftExpression(final Expression left, final Expression right)
   {
      super(left, right, ">>", NodeKind.ARShiftExpression);
   }

   public ARShiftExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Left then right, the order serialize writes them.
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   long evaluateLong(final long a, final long b)
   {
      // Java's >> on long fills from the sign bit, so -8 >> 1 is -4; only the low six bits of b
      // count, so a shift by 65 acts as a shift by 1.
      return a >> b;
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createAShr(left, right, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createAShr(left, right, debugLocation);
   }

   @Override
   public BinaryExpression self()
   {
      // Each operand is copied and the location kept, so errors in the copy point at the same
      // source.
      final ARShiftExpression copy = new ARShiftExpression(left.copy(), right.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
