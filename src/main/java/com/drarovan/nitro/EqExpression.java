package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import unnamed.Type;

/**
 * Equality "==" over two operands; booleans, integers and doubles are folded at compile time by
 * the compare overloads.
 */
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
      // Precedence 10; writeOperand wraps operands with a higher number in parentheses.
      return 10;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      this.writeInfix(writer, "==");
   }

   @Override
   public boolean compare(final boolean b, final boolean b2)
   {
      return b == b2;
   }

   @Override
   public boolean compare(final long n, final long n2)
   {
      return n == n2;
   }

   @Override
   public boolean compare(final double n, final double n2)
   {
      // Uses Java double equality, so NaN == NaN is false, matching the ordered comparison emitted
      // below.
      return n == n2;
   }

   @Override
   public NameTypePair evaluateInverse(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      // Same as evaluateEqual: equality under inversion stays an integer eq, since createICmpEq
      // takes the same operands.
      return codeGenContext.createICmpEq(nameTypePair, nameTypePair2, debugInfo);
   }

   @Override
   void accept(LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   public NameTypePair evaluateEqual(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      return codeGenContext.createICmpEq(nameTypePair, nameTypePair2, debugInfo);
   }

   @Override
   public NameTypePair evaluateOnValues(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      return codeGenContext.createICmpEq(nameTypePair, nameTypePair2, debugInfo);
   }

   @Override
   public NameTypePair evaluateCompare(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair,
      final NameTypePair nameTypePair2) throws IOException
   {
      // Ordered float compare: false if either operand is NaN.
      return codeGenContext.createFCmpOEq(nameTypePair, nameTypePair2, debugInfo);
   }

   public EqExpression copy()
   {
      final EqExpression eqExpression = new EqExpression(this.left.copy(), this.right.copy());
      eqExpression.setLocation(this.getLocation());
      return eqExpression;
   }

   @Override
   public Object clone()
   {
      return copy();
   }
}
