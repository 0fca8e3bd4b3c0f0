/*
 * Compiler error naming a declaration as unexpected, placed at that declaration's location and
 * worded with its own description.
 */
package com.drarovan.nitro;

class UnexpectedDeclarationException extends CompilerException {
    public UnexpectedDeclarationException(final Declaration declaration) {
        super(declaration.getLocation(), ("Unexpected declaration: " + declaration.describeDeclaration()));
    }
}
