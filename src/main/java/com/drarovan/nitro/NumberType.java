package com.drarovan.nitro;


/**
 * Base of the number types (integers, floats and bool): the conversion of constants to the type and
 * the IR casts from the other number types. A cast that the type does not name is not allowed.
 */
abstract class NumberType extends Type
{

   @Override
   boolean isCastable()
   {
      return true;
   }

   /**
    * A number type declares nothing: it is only placed in the scope it lives in.
    */
   @Override
   public void accept(final Scope2 scope)
   {
      setModule(scope);
   }

   /**
    * A number type names nothing and holds nothing to check (its analysis is empty), so it is
    * always resolved and checked: the literals' shared types are placed and never analyzed.
    */
   @Override
   boolean isResolved()
   {
      return true;
   }

   @Override
   boolean isAnalyzed()
   {
      return true;
   }

   /**
    * The number types are the language's own.
    */
   @Override
   boolean isPredefined()
   {
      return true;
   }

   abstract ValueExpression convertBoolean(BooleanValueExpression expression, boolean isCast)
      throws CompilerErrorException, CompilerException;

   abstract ValueExpression convertInteger(IntegerValueExpression expression, boolean isCast)
      throws CompilerErrorException, CompilerException;

   abstract ValueExpression convertFloat(FloatValueExpression expression, boolean isCast)
      throws CompilerErrorException, CompilerException;

   /**
    * The constant as a constant of this type; isCast tells a written cast from an implicit
    * conversion.
    */
   ValueExpression convertConstant(final NumberValueExpression value, final boolean isCast)
      throws CompilerErrorException, CompilerException
   {
      if (value instanceof BooleanValueExpression)
      {
         return convertBoolean((BooleanValueExpression) value, isCast);
      }
      if (value instanceof IntegerValueExpression)
      {
         return convertInteger((IntegerValueExpression) value, isCast);
      }
      return convertFloat((FloatValueExpression) value, isCast);
   }

   /**
    * The cast from a float type, or null when there is none.
    */
   CastEmitter resolveCast(final FloatType from)
   {
      return null;
   }

   /**
    * The cast from an integer type, or null when there is none.
    */
   CastEmitter resolveCast(final IntegerType from)
   {
      return null;
   }

   /**
    * The cast from bool, or null when there is none.
    */
   CastEmitter resolveCast(final BooleanType from)
   {
      return null;
   }

   /**
    * The cast of a value of the given type to this type.
    */
   CastEmitter getOperation(final Type from, final VersionTag location) throws CompilerException
   {
      final Type source = from.getActualType();
      CastEmitter emitter = null;
      if (source instanceof FloatType)
      {
         emitter = resolveCast((FloatType) source);
      }
      else if (source instanceof IntegerType)
      {
         emitter = resolveCast((IntegerType) source);
      }
      else if (source instanceof BooleanType)
      {
         emitter = resolveCast((BooleanType) source);
      }
      if (emitter == null)
      {
         throw new TypeMismatchException(from, this, location);
      }
      return emitter;
   }

   /**
    * The debug-info metadata of the type.
    */
   abstract Result createTypeInfo(LlvmModule module);

   @Override
   Result accept(final LlvmModule module)
   {
      return createTypeInfo(module);
   }

   /**
    * Whether this is the type of a literal whose concrete type is not fixed yet.
    */
   public boolean isLiteral()
   {
      return false;
   }

   @Override
   public int getSize()
   {
      return storageSize();
   }

   @Override
   public Copyable copyNode()
   {
      return copyType();
   }
}
