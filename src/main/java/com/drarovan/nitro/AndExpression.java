/*
 * Implements bitwise and for integers and bools, while floats are refused through acceptsFloat.
 * Serialization writes the kind tag, then left, then right, the order the reading constructor
 * reads them back. evaluateBoolean and evaluateLong fold constant operands, and all three emit
 * methods use the same LLVM and instruction.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Bitwise and, a & b, for integers and bools.
 */
final class AndExpression extends BinaryExpression
{
   AndExpression(final Expression left, final Expression right)
   {
      super(left, right);
   }

   public AndExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Left then right, the order serialize writes them.
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.AndExpression);
      writer.writeNode(left);
      writer.writeNode(right);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      // Looser than + (6), tighter than && (14).
      return 11;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writeOperator(writer, "&");
   }

   @Override
   boolean acceptsFloat()
   {
      return false;
   }

   @Override
   boolean evaluateBoolean(final boolean a, final boolean b)
   {
      // With bools, & evaluates both operands, unlike the short-circuit &&, and true & false is
      // false.
      return a & b;
   }

   @Override
   long evaluateLong(final long a, final long b)
   {
      // 12 & 10 is 8, since only bit 3 is set in both.
      return a & b;
   }

   @Override
   NameTypePair emitBoolean(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      // On one-bit bools a bitwise and is the logical and, so bools share the integer instruction.
      return writer.createAnd(left, right, debugLocation);
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createAnd(left, right, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter writer, final NameTypePair left, final NameTypePair right) throws IOException
   {
      return writer.createAnd(left, right, debugLocation);
   }


   @Override
   public BinaryExpression self()
   {
      // Each operand is copied and the location kept, so the copy reports errors at the same
      // source.
      final AndExpression copy = new AndExpression(left.copy(), right.copy());
      copy.setLocation(getLocation());
      return copy;
   }
}
