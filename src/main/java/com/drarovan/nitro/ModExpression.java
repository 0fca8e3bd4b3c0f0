/*
 * The remainder operator node: it folds constant operands through evaluateLong or evaluateDouble
 * and emits srem, urem or frem when the operands are only known at run time. A zero divisor in
 * folding raises DivisionByZeroException at this node's location, not a Java runtime error.
 * Serialization writes left then right, matching the binary constructor.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Remainder, a % b, with the sign of a; a constant remainder by zero is a compile error.
 */
final class ModExpression extends BinaryExpression
{
   ModExpression(final Expression left, final Expression right)
   {
      super(left, right);
   }

   public ModExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Left then right, the order serialize writes them.
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.ModExpression);
      writer.writeNode(left);
      writer.writeNode(right);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      // The same level as MulExpression.
      return 5;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writeOperator(writer, "%");
   }

   @Override
   boolean acceptsBoolean()
   {
      // Rejects boolean operands.
      return false;
   }

   @Override
   long evaluateLong(final long a, final long b) throws DivisionByZeroException
   {
      // The explicit check is needed because Java's long % 0 would throw ArithmeticException
      // instead of reporting a compile error, e.g. for 7 % 0.
      if (b == 0L)
      {
         throw new DivisionByZeroException(getLocation());
      }
      // Java's % keeps the dividend's sign: -7 % 3 is -1 and 7 % -3 is 1.
      return a % b;
   }

   @Override
   double evaluateDouble(final double a, final double b) throws DivisionByZeroException
   {
      // Checked by hand because Java's double % 0.0 gives NaN instead of failing; -0.0 == 0.0 is
      // true, so a negative zero is caught as well.
      if (b == 0.0D)
      {
         throw new DivisionByZeroException(getLocation());
      }
      // For example -7.5 % 2.0 is -1.5, again with the dividend's sign.
      return a % b;
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      // srem also takes the dividend's sign, so run-time results agree with folded ones.
      return writer.createSRem(left, right, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      // Both operands are read as unsigned bit patterns.
      return writer.createURem(left, right, debugLocation);
   }

   @Override
   NameTypePair emitFloat(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createFRem(left, right, debugLocation);
   }


   @Override
   public BinaryExpression self()
   {
      // Copies both operands deeply and keeps the source location for error reports.
      final ModExpression copy = new ModExpression(left.copy(), right.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
