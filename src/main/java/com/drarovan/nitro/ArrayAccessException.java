/*
 * Compile error for array access on an expression whose type does not allow it, quoting that type.
 */
package com.drarovan.nitro;


class ArrayAccessException extends CompilerException {
    ArrayAccessException(final Expression expression) {
        super(expression.getLocation(),
                "Array access is not applicable to the following type: \"" + expression.getType().toSourceString() + "\".");
    }
}
