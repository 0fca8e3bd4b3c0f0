/*
 * Compile error for an operator applied to a type it cannot handle, quoting the type and the
 * expression.
 */
package com.drarovan.nitro;


class OperatorTypeException extends CompilerException {
    OperatorTypeException(final Expression expression, final Type type) {
        super(expression.getLocation(),
                "Operator can't be applied to type: " + type.toSourceString() + " for " + expression.toSource());
    }
}
