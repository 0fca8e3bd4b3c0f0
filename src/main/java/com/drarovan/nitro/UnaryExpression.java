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

   /**
    * The operand is resolved before the expression is checked, as a statement is when resolved
    * (an increment the compiler puts in a block stands as a statement of its own).
    */
   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      operand.ensureResolved();
      super.resolveOperands();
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
