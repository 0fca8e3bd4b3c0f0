/*
 * Compile error for an expression used as a pointer that is not one, quoting its source.
 */
package com.drarovan.nitro;

public class NotAPointerException extends CompilerException
{
   public NotAPointerException(Expression expression) {
      super(expression.getLocation(), "The following expression is not a pointer: " + expression.toSource());
   }
}
