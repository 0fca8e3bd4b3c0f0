/*
 * Implements the address-of operator, which turns an operand that refers to storage into a pointer
 * value. Analysis resolves the operand, rejects anything whose type is not a reference type, and
 * builds a PointerType to the operand's pointee type. Emission adds no instruction: the operand's
 * evaluated name is already the address, and it is reused under the pointer type.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * The address of a variable, member or element, &amp;a: a pointer to the storage the operand refers
 * to.
 */
final class AddressOfExpression extends UnaryExpression
{
   AddressOfExpression(final Expression operand)
   {
      super(operand);
   }

   public AddressOfExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.AddressOfExpression);
      writer.writeNode(operand);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      // Binds tighter than the binary operators shown, which use 6, 11 and 14.
      return 3;
   }

   @Override
   Type getType()
   {
      return type;
   }

   /**
    * Only storage has an address: the operand must refer to it.
    */
   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      super.doAnalyze();
      // The resolved operand replaces the original, so evaluate and writeSource see the resolved
      // form.
      operand = operand.resolve();
      // A reference type marks storage; a plain value such as a literal or an arithmetic result is
      // refused.
      if (!operand.getType().isReferenceType())
      {
         throw new CompilerException(getLocation(), "Can't take the address of " + operand.toSource());
      }
      // The pointer's target is the operand's pointee type, not the reference type itself.
      type = new PointerType(operand.getType().getPointeeType());
   }

   /**
    * The reference's value is the address itself.
    */
   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      // The same name is returned under the pointer type, with no load or other instruction
      // emitted.
      value = new NameTypePair(operand.evaluate(writer).name, type);
      return value;
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write("&");
      writeOperand(writer, operand);
   }

   @Override
   public UnaryExpression copyUnary()
   {
      final AddressOfExpression copy = new AddressOfExpression(operand.copy());
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   public Statement copyStatement()
   {
      return copyUnary();
   }

   /**
    * Set by doAnalyze; null until analysis runs.
    */
   private Type type;
}
