package com.drarovan.nitro;

/**
 * Base of the expressions with one operand. The operand lives in the expression's scope and is
 * resolved and analyzed before the expression itself.
 */
abstract class UnaryExpression extends Expression
{
   UnaryExpression(final Expression operand)
   {
      this.operand = operand;
   }

   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      operand.accept(getScope());
   }

   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      operand.ensureResolved();
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      operand.ensureAnalyzed();
   }

   /**
    * A copy of the expression, with a copy of its operand, not yet placed in a scope.
    */
   public abstract UnaryExpression copyUnary();

   @Override
   public Expression copy()
   {
      return copyUnary();
   }

   protected Expression operand;
}
