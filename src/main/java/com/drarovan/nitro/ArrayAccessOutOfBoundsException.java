/*
 * Compiler error for an out-of-bounds array access, reporting the access's location and source
 * text.
 */
package com.drarovan.nitro;

class ArrayAccessOutOfBoundsException extends CompilerException
{
    ArrayAccessOutOfBoundsException (final ArrayAccessExpression arrayAccess)
    {
        super (arrayAccess.getLocation (), "Array access out of bounds: " + arrayAccess.toSource ());
    }
}
