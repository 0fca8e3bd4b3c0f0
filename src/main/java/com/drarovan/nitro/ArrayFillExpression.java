/*
 * Represents the fill expression written as [value...], one value repeated to fill an array.
 * doAnalyze resolves the value and builds an ArrayFillType from its type, so getType is null until
 * analysis has run. evaluate always throws, so the expression yields no value by itself. getValue
 * exposes the fill value to the code that handles it.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class ArrayFillExpression extends Expression
{
   public ArrayFillExpression(final Expression value)
   {
      value2 = value;
   }


   public ArrayFillExpression(final BinaryReader reader) throws InvalidClassIdentifierException,
      IOException, IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException
   {
      this((Expression) reader.readNode());
   }


   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.ArrayFillExpression);
      serializer.writeNode(value2);
      serializer.endNode();
   }


   @Override
   int getPrecedence()
   {
      // Zero is the lowest precedence among the shown expressions, the one ArrayAccessExpression's
      // writeSource compares against.
      return 0;
   }


   @Override
   Type getType()
   {
      return fillType;
   }


   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      // The value is always registered here, without the isRegistered test ArrayAccessExpression
      // applies.
      value2.accept(getScope());
   }


   @Override
   public Expression copy()
   {
      final ArrayFillExpression expression = new ArrayFillExpression(value2.copy());
      expression.setLocation(getLocation());
      return expression;
   }


   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      value2.prepare();
      value2 = value2.resolve();
      // The fill type wraps the resolved value's type, for example a fill of an integer value
      // takes that integer type as its element type.
      fillType = new ArrayFillType(value2.getType());
      fillType.accept(getScope());
   }


   @Override
   void accept(final LlvmModuleWriter moduleWriter)
   {
   }


   @Override
   public Expression resolve() throws CompilerErrorException, CompilerException
   {
      return resolveValue();
   }


   /**
    * Only the value is resolved; fillType keeps the type built during analysis.
    */
   public ArrayFillExpression resolveValue() throws CompilerErrorException, CompilerException
   {
      value2 = value2.resolve();
      return this;
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write('[');
      value2.writeSource(writer);
      writer.write("...]");
   }


   @Override
   NameTypePair evaluate(final LlvmModuleWriter moduleWriter)
   {
      // Reaching this is a state error: a fill expression never emits code by itself.
      throw new IllegalStateException();
   }


   public Expression getValue()
   {
      return value2;
   }


   private Expression value2;
   private ArrayFillType fillType;
}
