/*
 * Compile error for a vector value expression that has no elements.
 */
package com.drarovan.nitro;

class EmptyVectorException extends CompilerException {
    EmptyVectorException(final VectorValueExpression expression) {
        super(expression.getLocation(), "Empty vector value.");
    }
}
