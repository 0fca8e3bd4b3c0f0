/*
 * Compiler error for a vector type of invalid size, reporting its location and description.
 */
package com.drarovan.nitro;


class InvalidVectorSizeException extends CompilerException
{
    InvalidVectorSizeException (final VectorType type)
    {
        super (type.getLocation (), "Invalid vector size: " + type.getDescription ());
    }
}
