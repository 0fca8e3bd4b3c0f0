package com.drarovan.nitro;

/**
 * Base of the number literals (bool, integer and float). A literal made by converting another
 * constant to a number type keeps the expression it was written as, its origin.
 */
abstract class NumberValueExpression extends ValueExpression
{
   /**
    * Whether the value counts as false: zero.
    */
   abstract boolean isFalse();

   /**
    * A copy of the number that has not been placed in a scope yet.
    */
   public abstract NumberValueExpression copyNumber();

   @Override
   public ValueExpression copyValue()
   {
      return copyNumber();
   }

   /**
    * A number declares nothing: it is only placed in the scope it lives in.
    */
   @Override
   public void accept(final Scope2 scope)
   {
      setModule(scope);
   }

   /**
    * The expression this constant was written as; the constant itself when it was written as it
    * is.
    */
   Expression getOrigin()
   {
      return origin != null ? origin : this;
   }

   void setOrigin(final Expression origin)
   {
      this.origin = origin;
   }

   private Expression origin;
}
