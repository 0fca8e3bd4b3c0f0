/*
 * Compiler error giving a NamedType's location and its name quoted as ``name''.
 */
package com.drarovan.nitro;


class TypeNotFoundException extends CompilerException
{
    TypeNotFoundException(NamedType type)
    {
        super(type.getLocation(), "Type not found: ``" + type.getTypeName() + "''.");
    }
}
