/*
 * The == comparison. It gives ComparisonExpression its operator text, a precedence of 10, the ==
 * test on boolean, integer and floating constants, and the LLVM compare to write for each kind of
 * operand. Serialization writes the left operand and then the right, the order in which the reader
 * constructor reads them.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class EqExpression extends ComparisonExpression
{
   EqExpression(final Expression expression, final Expression expression2)
   {
      super(expression, expression2);
   }

   public EqExpression(final BinaryReader reader)
      throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException,
      NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.EqExpression);
      serializer.writeNode(this.left);
      serializer.writeNode(this.right);
      serializer.endNode();
   }

   @Override
   int getPrecedence()
   {
      // writeOperand compares this number against an operand's precedence, and an operand with a
      // larger number is put in parentheses.
      return 10;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      this.writeOperator(writer, "==");
   }

   @Override
   protected boolean compareBooleans(final boolean a, final boolean b)
   {
      return a == b;
   }

   @Override
   protected boolean compareLongs(final long a, final long b)
   {
      return a == b;
   }

   @Override
   protected boolean compareDoubles(final double a, final double b)
   {
      // Java's == on doubles is false when either side is NaN, matching the ordered LLVM compare
      // below.
      return a == b;
   }

   @Override
   NameTypePair emitBoolean(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      // Booleans compare as one-bit integers.
      return codeGenContext.createICmpEq(nameTypePair, nameTypePair2, debugLocation);
   }

   @Override
   void accept(LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   NameTypePair emitSignedInteger(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      // Equality does not depend on signedness, so signed and unsigned integers write the same
      // icmp eq.
      return codeGenContext.createICmpEq(nameTypePair, nameTypePair2, debugLocation);
   }

   @Override
   NameTypePair emitUnsignedInteger(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      return codeGenContext.createICmpEq(nameTypePair, nameTypePair2, debugLocation);
   }

   @Override
   NameTypePair emitFloat(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      // The ordered compare is false when either operand is NaN, so x == x is false for a NaN x.
      return codeGenContext.createFCmpOEq(nameTypePair, nameTypePair2, debugLocation);
   }

   @Override
   public ComparisonExpression copyComparison()
   {
      // Both operands are copied, so the copy can be analyzed on its own.
      final EqExpression eqExpression = new EqExpression(this.left.copy(), this.right.copy());
      eqExpression.setLocation(this.getLocation());
      return eqExpression;
   }

   @Override
   public Object clone()
   {
      return copyComparison();
   }
}
