/*
 * Compile error naming a function declaration that has no return statement.
 */
package com.drarovan.nitro;

class MissingReturnException extends CompilerException {
    MissingReturnException(final FunctionDeclaration declaration) {
        super(declaration.getLocation(), "Missing return statement for the function: " + declaration.getName() + ".");
    }
}
