/*
 * Implements binary addition for integers and floats. The reading constructor and serialize keep
 * one record layout: the kind tag, then left, then right. evaluateLong and evaluateDouble fold
 * constant operands, and the emit methods pick the LLVM instruction by operand kind: add for
 * either integer signedness, fadd for floats. Bools are refused through acceptsBoolean.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Addition, a + b.
 */
final class AddExpression extends BinaryExpression
{
   AddExpression(final Expression left, final Expression right)
   {
      super(left, right);
   }

   public AddExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Left then right, the order serialize writes them.
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      // The kind tag goes ahead of the operands, and endNode closes the record after both.
      writer.writeKind(NodeKind.AddExpression);
      writer.writeNode(left);
      writer.writeNode(right);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      // In the precedence numbers shown, address-of is 3, & is 11 and && is 14, so + sits between
      // unary and bitwise operators.
      return 6;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writeOperator(writer, "+");
   }

   @Override
   boolean acceptsBoolean()
   {
      // Unlike &, which takes bools but refuses floats, + refuses bools.
      return false;
   }

   @Override
   long evaluateLong(final long a, final long b)
   {
      // Long addition wraps on overflow: Long.MAX_VALUE + 1 gives Long.MIN_VALUE.
      return a + b;
   }

   @Override
   double evaluateDouble(final double a, final double b)
   {
      return a + b;
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createAdd(left, right, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      // Two's complement addition yields the same bits whatever the signedness, so both integer
      // kinds share one instruction.
      return writer.createAdd(left, right, debugLocation);
   }

   @Override
   NameTypePair emitFloat(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createFAdd(left, right, debugLocation);
   }


   @Override
   public BinaryExpression self()
   {
      // Each operand is copied and the location kept, so the copy reports errors at the same
      // source.
      final AddExpression copy = new AddExpression(left.copy(), right.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
