package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * What a pointer points to, *p: a reference to the storage at the pointer's address, which can be
 * read or assigned.
 */
final class PointerDereferenceExpression extends UnaryExpression
{
   PointerDereferenceExpression(final Expression operand)
   {
      super(operand);
   }

   public PointerDereferenceExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.PointerDereferenceExpression);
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
      return type;
   }

   /**
    * The operand's value (read from a variable that holds it) must be a pointer.
    */
   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      super.doAnalyze();
      operand = operand.resolve();
      if (operand.getType().isReference())
      {
         operand = ReferenceDereferenceExpression.dereference(operand);
      }
      if (!(operand.getType().getActualType() instanceof PointerType))
      {
         throw new NotAPointerException(operand);
      }
      type = new ReferenceType(operand.getType().getPointeeType());
   }

   /**
    * The pointer's value is the address of the storage referred to.
    */
   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      value = new NameTypePair(operand.evaluate(writer).name, type);
      return value;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write("*");
      writeOperand(writer, operand);
   }

   @Override
   public UnaryExpression copyUnary()
   {
      final PointerDereferenceExpression copy = new PointerDereferenceExpression(operand.copy());
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   public Statement copyStatement()
   {
      return copyUnary();
   }

   private Type type;
}
