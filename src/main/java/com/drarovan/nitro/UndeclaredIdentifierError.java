/*
 * A compiler error reported at an identifier's location, with the identifier's name in double
 * quotes.
 */
package com.drarovan.nitro;

class UndeclaredIdentifierError extends CompilerException {
    UndeclaredIdentifierError(final IdentifierExpression identifier) {
        super(identifier.getLocation(),
            "Undeclared identifier: \"" + identifier.name + "\"");
    }
}
