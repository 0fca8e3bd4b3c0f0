/*
 * Represents indexing an array, a reference to an array or a pointer with an index expression, and
 * emits the element access. accept gives both operands a scope. doAnalyze then strips references
 * from the index, resolves the array, picks the result type and, when bounds checking is on,
 * prepares a call to a checking function. resolve folds a constant index into an array literal.
 * evaluate reads the types, constants and check function that doAnalyze stored, so doAnalyze must
 * run first.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.Checks;

final class ArrayAccessExpression extends Expression
{
   public ArrayAccessExpression(final Expression array, final Expression index)
   {
      this.array = array;
      this.index = index;
   }


   /**
    * Operands are read in the order serialize writes them: the array first, then the index.
    */
   public ArrayAccessExpression(final BinaryReader reader) throws InvalidClassIdentifierException,
      IOException, IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException
   {
      this((Expression) reader.readNode(), (Expression) reader.readNode());
   }


   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.ArrayAccessExpression);
      serializer.writeNode(array);
      serializer.writeNode(index);
      serializer.endNode();
   }


   @Override
   int getPrecedence()
   {
      // writeSource compares this value with the array operand's precedence. An operand whose
      // precedence is above 2 is wrapped in parentheses before the brackets.
      return 2;
   }


   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);

      // Operands that already have a scope keep it; the rest are registered in the scope
      // super.accept just set.
      if (!array.isRegistered())
         array.accept(getScope());

      if (!index.isRegistered())
         index.accept(getScope());
   }


   @Override
   Type getType()
   {
      return resultType;
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      if (getPrecedence() < array.getPrecedence())
      {
         writer.write('(');
         array.writeSource(writer);
         writer.write(')');
      }
      else
         array.writeSource(writer);
      writer.write('[');
      index.writeSource(writer);
      writer.write(']');
   }


   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      // Two dereference layers strip reference levels from the index, which the assertion after
      // index.resolve() requires before the integer type test.
      index = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(index));
      array.prepare();
      array = array.resolve();
      // A variable that holds a reference to an array, or a pointer, is read before the indexable
      // check; an array variable itself is indexed where it is stored.
      if (array.getType().isReference() && array.getType().getPointeeType().isPointer())
         array = ReferenceDereferenceExpression.dereference(array);

      // An array expression whose type cannot be indexed is rejected here, before any element type
      // is read.
      if (!array.getType().isIndexable())
         throw new ArrayAccessException(array);

      arrayType = array.getType();
      assert Checks.check(arrayType.isResolved());
      // Through a reference or a pointer the result is a reference to the element, so the access
      // names a storage location. A plain array value yields the element type itself.
      if (arrayType instanceof ReferenceType)
      {
         resultType = new ReferenceType(arrayType.getDereferencedType().getElementType());
         // For a reference to a reference, one level is dereferenced and the new node is scoped,
         // prepared and resolved. This leaves evaluateWith a single reference to index through.
         if (arrayType.isReferenceToReference())
         {
            array = new ReferenceDereferenceExpression(array);
            array.accept(getScope());
            array.prepare();
            array = array.resolve();
         }
      }
      else if (arrayType instanceof PointerType)
         resultType = new ReferenceType(arrayType.getElementType());
      else
         resultType = arrayType.getElementType();

      // The result type is a new node here, so it must be registered before findMember or
      // evaluation use it.
      if (!resultType.isRegistered())
         resultType.accept(getScope());

      // Resolve index type
      index.prepare();
      index = index.resolve();

      assert Checks.check(!index.getType().isReference(), "The index must have been previously dereferenced");
      if (!(index.getType() instanceof IntegerType))
         throw new TypeMismatchException(index, IntegerLiteralType.getInstance());

      // A constant index is checked at compile time with the array type's isInBounds. On an array
      // of length 3, index 5 throws ArrayAccessOutOfBoundsException.
      if (index instanceof IntegerValueExpression)
      {
         final long l = ((IntegerValueExpression) index).getValue();
         if (!arrayType.isInBounds(l))
            throw new ArrayAccessOutOfBoundsException(this);
      }

      // The run-time check applies only to a reference to an ArrayType. It stores the array's
      // length and creates string constants for the file, the function and this expression's
      // source text.
      if (getOptions().isBoundsCheckEnabled() && arrayType instanceof ReferenceType)
      {
         final Type type = arrayType.getDereferencedType();
         if (type instanceof ArrayType)
         {
            final ArrayType arrType = (ArrayType) type;
            elementSize = arrType.getLength();

            final Scope2 scope = getScope();
            fileNameConstant = scope.createStringConstant(getScope().getFileName());
            funcNameConstant = scope.createStringConstant(scope.getFunctionName());
            exprConstant = scope.createStringConstant(toSource());

            // These seven argument types select the overload. Their order matches the arguments
            // evaluate passes: length, index, line, column, and three strings.
            final List<Type> argTypes = new ArrayList<>();
            argTypes.add(new Int32Type());
            argTypes.add(new Int64Type());
            argTypes.add(new Int32Type());
            argTypes.add(new Int32Type());
            argTypes.add(new PointerType(new Int8Type()));
            argTypes.add(new PointerType(new Int8Type()));
            argTypes.add(new PointerType(new Int8Type()));
            final OverloadedFunctionDeclaration overloaded = (OverloadedFunctionDeclaration) getScope()
               .getSymbolTable().lookupDeclaration("nitro_dbg_check_bounds");
            // The result stays null when bounds checking is off or the array is not reached
            // through a reference to an ArrayType; evaluate tests that null.
            boundsCheckFunction = overloaded.resolveOverload(argTypes, (Type) null);
            boundsCheckFunction.resolveSignature();
         }
      }
   }


   @Override
   public ArrayAccessExpression copy()
   {
      final ArrayAccessExpression expression = new ArrayAccessExpression(array.copy(), index.copy());
      expression.setLocation(getLocation());
      return expression;
   }


   @Override
   void accept(final LlvmModuleWriter moduleWriter)
   {
   }


   @Override
   public Expression resolve() throws CompilerErrorException, CompilerException
   {
      assert Checks.check(array.isResolved());
      assert Checks.check(index.isResolved());
      assert Checks.check(arrayType != null ? arrayType.isResolved() : true);
      assert Checks.check(resultType != null ? resultType.isResolved() : true);

      // Folding needs both a constant index and an array literal. For example, [10, 20, 30][1]
      // resolves to the second element's expression; any other case returns this node unchanged.
      if (!(index instanceof IntegerValueExpression))
         return this;

      if (array instanceof ArrayValueExpression)
         return ((Expression) ((ArrayValueExpression) array).getElements().get((int) ((IntegerValueExpression) index).getValue()))
            .resolve();

      return this;
   }


   @Override
   NameTypePair evaluate(final LlvmModuleWriter moduleWriter)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      // With an active check the index is evaluated only once, inside the branch below. There it
      // is cast, and the cast value is reused for the access.
      NameTypePair indexValue = getOptions().isBoundsCheckEnabled() && boundsCheckFunction != null ? null
         : index.evaluate(moduleWriter);

      if (getOptions().isBoundsCheckEnabled() && boundsCheckFunction != null)
      {
         final NameTypePair elementSizeValue = moduleWriter.intConstant(new Int32Type(), elementSize);
         final NameTypePair lineValue = moduleWriter.intConstant(new Int32Type(), getLocation().getLine());
         final NameTypePair columnValue = moduleWriter.intConstant(new Int32Type(), getLocation().getColumn());

         // Each string constant becomes a pointer to its first byte through an element-pointer
         // step with two zero indices.
         final NameTypePair fileNameValue = moduleWriter.createGetElementPtrIndexed(new PointerType(new Int8Type()),
            fileNameConstant.getValueType(), true,
            moduleWriter.intConstant(new Int32Type(), 0), moduleWriter.intConstant(new Int32Type(), 0));
         final NameTypePair funcNameValue = moduleWriter.createGetElementPtrIndexed(new PointerType(new Int8Type()),
            funcNameConstant.getValueType(), true,
            moduleWriter.intConstant(new Int32Type(), 0), moduleWriter.intConstant(new Int32Type(), 0));
         final NameTypePair exprValue = moduleWriter.createGetElementPtrIndexed(new PointerType(new Int8Type()),
            exprConstant.getValueType(), true,
            moduleWriter.intConstant(new Int32Type(), 0), moduleWriter.intConstant(new Int32Type(), 0));

         // The index is cast to the check function's second parameter type, which the Int64Type in
         // the overload lookup selected.
         final Type indexType = boundsCheckFunction.getArguments().get(1).getType();
         final NameTypePair indexCast = CastExpression
            .wrap(index, indexType, getScope(), false)
            .evaluate(moduleWriter);
         indexValue = indexCast;

         final List<NameTypePair> args = new ArrayList<>();
         args.add(elementSizeValue);
         args.add(indexCast);
         args.add(lineValue);
         args.add(columnValue);
         args.add(fileNameValue);
         args.add(funcNameValue);
         args.add(exprValue);

         final LinkedList attributes = new LinkedList();
         // The check call comes before the access so that an out-of-range index is reported before
         // the element is read.
         moduleWriter.createCall(new VoidType(), boundsCheckFunction.getValueType(), args, attributes);
      }

      // The array operand produces the element from the index value, and the result is kept in
      // value for later use.
      value = array.evaluateWith(moduleWriter, indexValue);
      moduleWriter.addComment(value.name + " = " + getInstruction());
      return value;
   }


   Expression getArray()
   {
      return array;
   }


   Expression getIndex()
   {
      return index;
   }


   @Override
   public Declaration findMember(final String memberName)
      throws MemberAccessOnPointerException, MemberNotFoundException
   {
      // Member access on an element is delegated to the result type. For example, a[i].x looks up
      // x there.
      return resultType.findMember(memberName);
   }


   private Expression array;
   private Expression index;
   private Type arrayType;
   private Type resultType;

   /**
    * This and the four fields below are set only on the bounds-check path of doAnalyze and are
    * used only in evaluate.
    */
   private FunctionDeclaration boundsCheckFunction;
   /**
    * Despite its name, this holds the array's element count, not a byte size.
    */
   private long elementSize;
   private ConstantStringDeclaration fileNameConstant;
   private ConstantStringDeclaration funcNameConstant;
   private ConstantStringDeclaration exprConstant;
}
