/*
 * Base of the four ordering comparisons. Each subclass supplies its symbol and its node kind. One
 * serialize and one writeSource then serve all four, and acceptsBoolean returning false rejects
 * bool operands.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * An ordering comparison of numbers, a < b, a <= b, a > b or a >= b: no booleans, of precedence 9.
 */
abstract class OrderingExpression extends ComparisonExpression
{
   private final String symbol;
   /**
    * serialize writes this kind tag, so each subclass is read back as itself.
    */
   private final NodeKind kind;

   OrderingExpression(final Expression left, final Expression right, final String symbol, final NodeKind kind)
   {
      super(left, right);
      this.symbol = symbol;
      this.kind = kind;
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(kind);
      writer.writeNode(left);
      writer.writeNode(right);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      return 9;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writeOperator(writer, symbol);
   }

   @Override
   boolean acceptsBoolean()
   {
      return false;
   }
}
