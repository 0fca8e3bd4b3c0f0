/*
 * Logical or, built on AndAndExpression's machinery. It changes only the parts that differ from
 * &&: the deciding value, the operator text, the factory for new nodes, the precedence and the
 * serialized kind. A left operand equal to the deciding value settles the result without the right
 * one.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Logical or of two bools, a || b: the right operand is only evaluated when the left one is false.
 */
final class OrOrExpression extends AndAndExpression
{
   OrOrExpression(final Expression left, final Expression right)
   {
      super(left, right);
   }

   public OrOrExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.OrOrExpression);
      writer.writeNode(left);
      writer.writeNode(right);
      writer.endNode();
   }

   @Override
   boolean decidingValue()
   {
      // For ||, a true left operand already makes the whole expression true.
      return true;
   }

   @Override
   String operator()
   {
      return "||";
   }

   @Override
   AndAndExpression create(final Expression left, final Expression right)
   {
      // This lets the shared AndAnd code build new nodes that stay ||, not &&.
      return new OrOrExpression(left, right);
   }

   @Override
   int getPrecedence()
   {
      // 15 binds looser than | at 13.
      return 15;
   }
}
