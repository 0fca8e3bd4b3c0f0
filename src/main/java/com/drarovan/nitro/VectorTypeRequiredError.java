/*
 * A compiler error at an operand's location whose message includes the operand's source text.
 */
package com.drarovan.nitro;

class VectorTypeRequiredError extends CompilerException {
    VectorTypeRequiredError(final Expression operand) {
        super(operand.getLocation(), "Vector type required for " + operand.toSource());
    }
}
