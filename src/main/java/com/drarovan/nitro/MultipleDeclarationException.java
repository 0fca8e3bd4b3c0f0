/*
 * Compiler error raised at a declaration's location, naming it by its describe() text.
 */
package com.drarovan.nitro;

class MultipleDeclarationException extends CompilerException
{
    MultipleDeclarationException(Declaration declaration)
    {
        super(declaration.getLocation(), "Multiple declaration of: " + declaration.describe());
    }
}
