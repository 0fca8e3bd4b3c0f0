/*
 * Floating-point class test node that lowers to a call of the LLVM intrinsic llvm.is.fpclass,
 * passing the operand and an int32 class mask. Analysis strips references from the operand and
 * checks that it is a float or a vector of floats. It then picks a boolean or boolean-vector
 * result type. Evaluation builds the call signature from those types, so doAnalyze must run before
 * evaluate.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

final class IsFpClassExpression extends UnaryExpression
{
   /**
    * Class mask passed as the intrinsic's second argument; it is serialized as a 64-bit integer
    * and narrowed back to int on read.
    */
   final int testMask;
   /**
    * Stays null until doAnalyze sets it, so getType returns null before analysis.
    */
   Type resultType = null;

   private IsFpClassExpression(Expression arg, int testMask)
   {
      super(arg);
      this.testMask = testMask;
   }

   public IsFpClassExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      this((Expression)reader.readNode(), (int)reader.readInt64());
   }

   @Override
   public void serialize(BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.IsFpClassExpression);
      writer.writeNode(operand);
      writer.writeInt64(testMask);
      writer.endNode();
   }

   // Mask 3 selects signaling and quiet NaN.
   static Expression create(Expression value)
   {
      return new IsFpClassExpression(value, 3);
   }

   // Mask 519 selects NaN and both infinities; the result is negated.
   static Expression createNegated(Expression value)
   {
      return new BangExpression(new IsFpClassExpression(value, 519));
   }

   @Override
   public UnaryExpression copyUnary()
   {
      IsFpClassExpression copy = new IsFpClassExpression(operand.copy(), testMask);
      copy.setLocation(getLocation());
      return copy;
   }

   @Override
   public void writeSource(IndentingWriter out) throws IOException
   {
      // Prints as is_nan(operand) for every mask.
      out.write("is_nan(");
      operand.writeSource(out);
      out.write(')');
   }

   @Override
   Type getType()
   {
      return resultType;
   }

   @Override
   int getPrecedence()
   {
      return 0;
   }

   public static FunctionType createFunctionType(Type valueType, Type resultType)
   {
      // The intrinsic's signature: the tested value and an int32 mask as parameters, returning
      // resultType.
      List<Type> paramTypes = List.of(valueType, new Int32Type());
      return new FunctionType(resultType, paramTypes);
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      // The operand is wrapped in a dereference, analyzed and resolved; if its type is still a
      // reference it is dereferenced once more, so the checks below see the value type.
      operand = new ReferenceDereferenceExpression(operand);
      operand.ensureAnalyzed();
      operand = operand.resolve();
      if (operand.getType().isReference())
         operand = ReferenceDereferenceExpression.dereference(operand);

      final Type valueType = operand.getType();
      if (valueType instanceof VectorType vectorType) {
         if (!(vectorType.getElementType() instanceof FloatType))
            throw new CompilerException(operand.getLocation(), "this function is only applicable to vector of floating point");

         // Vectors give one boolean per lane; a vector of 4 floats yields a vector of 4 booleans.
         resultType = new VectorType(new BooleanType(), vectorType.getLength());
      }
      else {
         if (!(valueType instanceof FloatType))
            throw new CompilerException(operand.getLocation(), "this function is only applicable to floating point");

         resultType = new BooleanType();
      }

      // When llvm.is.fpclass is declared as an overload set, the overload matching the operand and
      // a literal of the mask is found and analyzed; any other lookup result skips this step.
      if (getScope().getSymbolTable().lookupDeclaration("llvm.is.fpclass") instanceof OverloadedFunctionDeclaration overloadSet) {
         overloadSet.findOverload(List.of(operand, new IntegerValueExpression(testMask)), (Expression)null).ensureAnalyzed();
      }
   }

   @Override
   NameTypePair evaluate(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      final FunctionType functionType = createFunctionType(operand.getType(), resultType);
      // The mask becomes an i32 constant before the operand is evaluated; the call still passes
      // the operand first and the mask second.
      final NameTypePair testConst = writer.intConstant(new Int32Type(), testMask);
      final NameTypePair operandValue = operand.evaluate(writer);
      return writer.createCall(resultType, new NameTypePair("@llvm.is.fpclass", functionType),
         List.of(operandValue, testConst), Collections.emptyList());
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
