/*
 * Reports a bad array length at the length expression's location, quoting its source text.
 */
package com.drarovan.nitro;


class InvalidArraySizeException extends CompilerException
{
    public InvalidArraySizeException (final ArrayType type)
    {
        super (type.getLengthExpression().getLocation(), "Invalid array size: " + type.getLengthExpression().toSource());
    }
}
