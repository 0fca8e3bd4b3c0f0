package com.drarovan.nitro;

/**
 * A parsed element of a block: exactly one of its getters returns a value, the other two null
 * (see {@link BlockStatement#BlockStatement(java.util.List)}).
 */
interface StatementSource {
   ConstantDeclaration getConstantDeclaration();

   VariableDeclaration getVariableDeclaration();

   Statement getStatement();
}
