package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;


/**
 * A unary operator written before its operand, such as !a or -a. A reference operand is read as its value, whose
 * type the operator must accept; the result has the operand's type.
 */
abstract class PrefixOperatorExpression extends UnaryExpression
{
   private final char symbol;
   private final NodeKind kind;

   PrefixOperatorExpression(final Expression operand, final char symbol, final NodeKind kind)
   {
      super(operand);
      this.symbol = symbol;
      this.kind = kind;
   }

   /**
    * Whether the operator applies to a value of the type.
    */
   abstract boolean acceptsOperandType(Type type);

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(kind);
      writer.writeNode(operand);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      return 3;
   }

   @Override
   Type getType()
   {
      return operand.getType();
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.writeChar(symbol);
      writeOperand(writer, operand);
   }

   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      operand = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(operand));
      operand.ensureResolved();
      final Type type = operand.getType();
      if (!acceptsOperandType(type))
      {
         throw new OperatorTypeException(this, type);
      }
      operand = operand.resolve();
   }

   @Override
   void accept(final LlvmModuleWriter writer)
   {
   }

   @Override
   public Statement copyStatement()
   {
      return copyUnary();
   }

   @Override
   public Copyable copyNode()
   {
      return copyUnary();
   }
}
