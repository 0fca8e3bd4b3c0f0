/*
 * Compiler error for a failed static assertion, built from either a declaration or a statement,
 * giving its location and its condition text.
 */
package com.drarovan.nitro;

class StaticAssertionFailedException extends CompilerException
{
    public StaticAssertionFailedException(StaticAssertDeclaration declaration)
    {
        super(declaration.getLocation(), "Static Assertion Failed: " + declaration.getConditionText());
    }
    
    public StaticAssertionFailedException(StaticAssertStatement statement)
    {
        super(statement.getLocation(), "Static Assertion Failed: " + statement.getConditionText());
    }
}
