package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * A shift of an integer by a number of bits, a << b, a >> b or a >>> b: integers only, of precedence 7.
 */
abstract class ShiftExpression extends BinaryExpression
{
   private final String symbol;
   private final NodeKind kind;

   ShiftExpression(final Expression left, final Expression right, final String symbol, final NodeKind kind)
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
      return 7;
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

   @Override
   boolean acceptsFloat()
   {
      return false;
   }
}
