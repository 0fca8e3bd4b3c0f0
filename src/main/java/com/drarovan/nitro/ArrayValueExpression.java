/*
 * Represents an array literal written as [a, b, ...]. doAnalyze strips references from each
 * element and chooses a common element type. It then casts every element to that type and builds
 * an ArrayType whose length is the element count. resolve resolves the elements again, and
 * evaluate registers their symbols before emitting one constant array.
 * ArrayAccessExpression.resolve reads getElements to fold a constant index.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

class ArrayValueExpression extends ValueExpression
{
   ArrayValueExpression(final List elements)
   {
      // The given elements are added to this literal's own list; the passed list itself is not
      // kept.
      for (final Expression element : (List<Expression>) elements)
         this.elements.add(element);
   }


   public ArrayValueExpression(final BinaryReader reader) throws InvalidClassIdentifierException,
      IOException, IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException
   {
      // Elements are read as one node list, the form serialize writes.
      this(reader.readNodeList());
   }


   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.ArrayValueExpression);
      serializer.writeNodeList(elements);
      serializer.endNode();
   }


   @Override
   Type getType()
   {
      return arrayType;
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write('[');
      boolean isFirst = true;
      for (final Expression element : (List<Expression>) elements)
      {
         if (isFirst)
            isFirst = false;
         else
            writer.write(", ");
         element.writeSource(writer);
      }

      writer.write(']');
   }


   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      // Only elements without a scope are registered, and they use the scope passed in rather than
      // getScope().
      for (final Expression element : (List<Expression>) elements)
         if (element.getScope() == null)
            element.accept(scope);
   }


   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      Type elementType = null;
      for (int i = 0; i < elements.size(); i++)
      {
         final Expression element = (Expression) elements.get(i);
         // Each element loses its reference levels before its type is read, the same double
         // wrapping ArrayAccessExpression uses for its index.
         Expression expr = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(element));

         expr.prepare();
         expr = expr.resolve();

         final Type type = expr.getType();
         // Say elements of types A then B, and A does not accept B. B becomes the element type
         // only if B accepts every earlier element's type; otherwise a type mismatch is reported.
         if (elementType == null)
            elementType = type;
         else if (!elementType.isCompatibleWith(type))
         {
            for (int j = 0; j < i; j++)
               if (!type.isCompatibleWith(((Expression) elements.get(j)).getType()))
                  throw new TypeMismatchException(expr, elementType);

            elementType = type;
         }
         // Storing the resolved expression now means the compatibility loop above reads resolved
         // types for earlier elements.
         elements.set(i, expr);
      }

      // Every element is cast to the element type, so literals take the concrete width (as a vector's do).
      for (int i = 0; i < elements.size(); i++)
         elements.set(i, CastExpression.wrap((Expression) elements.get(i), elementType, getScope(), true));

      // The length is the element count; three elements give an array of length 3.
      arrayType = new ArrayType(elementType, new IntegerValueExpression(elements.size()));
      arrayType.accept(getScope());
   }


   @Override
   void accept(final LlvmModuleWriter moduleWriter)
   {
   }


   @Override
   public Expression resolve() throws CompilerErrorException, CompilerException
   {
      for (int i = 0; i < elements.size(); i++)
         elements.set(i, ((Expression) elements.get(i)).resolve());

      return this;
   }


   @Override
   public ValueExpression copyValue()
   {
      return copy();
   }


   public ArrayValueExpression copy()
   {
      // Each element is copied, so the new literal shares no element nodes with this one.
      final List newElements = new ArrayList();
      for (final Expression e : (List<Expression>) elements)
         newElements.add(e.copy());

      final ArrayValueExpression expression = new ArrayValueExpression(newElements);
      expression.setLocation(getLocation());
      return expression;
   }


   @Override
   protected NameTypePair evaluate(final LlvmModuleWriter moduleWriter)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      emitDebugLocation(moduleWriter);

      // Each element's symbols are registered before the constant array that uses them is built.
      for (final Expression element : (List<Expression>) elements)
         element.registerSymbols(moduleWriter);

      // Elements must be evaluated before this, since the array is built from their values.
      value = moduleWriter.constantArray(arrayType, elements, debugLocation);

      return value;
   }


   List getElements()
   {
      return elements;
   }


   /**
    * Holds Expression nodes, replaced in place by doAnalyze and resolve.
    */
   private final List elements = new ArrayList();

   private ArrayType arrayType;
}
