/*
 * Pointer null test node. It wraps its operand in a reference dereference at construction and
 * requires the analyzed operand's actual type to be a pointer. It evaluates to an integer eq
 * comparison against the null constant. Its result type is a BooleanType it owns, which takes part
 * in the node's scope pass, location and analysis.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class IsNullPointerExpression extends UnaryExpression
{
   /**
    * Owned result type; accept, setLocation and doAnalyze pass the scope, location and analysis on
    * to it.
    */
   private final BooleanType booleanType = new BooleanType();

   public IsNullPointerExpression(Expression operand)
   {
      super(new ReferenceDereferenceExpression(operand));
   }

   public IsNullPointerExpression(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression) reader.readNode());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.IsNullPointerExpression);
      // The wrapping dereference writes itself as the operand it reads.
      writer.writeNode(operand);
      writer.endNode();
   }

   @Override
   int getPrecedence()
   {
      return 3;
   }

   BooleanType getBooleanType()
   {
      return booleanType;
   }

   @Override
   void accept(LlvmModuleWriter writer)
   {
   }

   @Override
   public UnaryExpression copyUnary()
   {
      final IsNullPointerExpression copy = new IsNullPointerExpression(operand.copy());
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(builder);
      booleanType.accept(builder);
   }

   @Override
   public void setLocation(VersionTag version)
   {
      super.setLocation(version);
      // Field initializers run after the superclass constructor, so booleanType is still null if
      // setLocation is called during that constructor.
      if (booleanType != null)
         booleanType.setLocation(version);
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      // The boolean type is analyzed first; the operand is then analyzed and resolved before its
      // actual type is checked.
      booleanType.ensureAnalyzed();
      operand.ensureAnalyzed();
      operand = operand.resolve();

      final Type underlyingType = operand.getType().getActualType();
      // Any type other than a pointer raises a type mismatch reported against a pointer to void.
      if (!(underlyingType instanceof PointerType))
         throw new TypeMismatchException(operand, new PointerType(new VoidType()));
   }

   @Override
   public void writeSource(IndentingWriter out) throws IOException
   {
      operand.writeSource(out);
      out.write(" == null");
   }

   @Override
   protected NameTypePair evaluate(LlvmModuleWriter writer)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      // The operand is evaluated to fill operand.value, which the eq compare then reads together
      // with this node's debug location.
      operand.evaluate(writer);
      value = writer.emitIntCompare("eq", operand.value, writer.nullConstant(), debugLocation);
      return value;
   }

   @Override
   Type getType()
   {
      return getBooleanType();
   }

   @Override
   public Expression copy()
   {
      return copyUnary();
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

   @Override
   public Object clone()
   {
      return copyUnary();
   }
}
