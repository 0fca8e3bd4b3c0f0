package com.drarovan.nitro;

/**
 * Base of the expressions that are values known to the compiler: literals of numbers, arrays,
 * vectors and dictionaries, and the zero initializer. They bind tighter than any operator and are
 * constants.
 */
abstract class ValueExpression extends Expression
{
   @Override
   int getPrecedence()
   {
      return 0;
   }

   @Override
   boolean isConstant()
   {
      return true;
   }

   /**
    * A copy of the value that has not been placed in a scope yet.
    */
   public abstract ValueExpression copyValue();

   @Override
   public Expression copy()
   {
      return copyValue();
   }
}
