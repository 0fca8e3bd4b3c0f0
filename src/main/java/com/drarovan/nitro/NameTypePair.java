/*
 * Immutable pair of a name and a Type, both set once by the constructor.
 */
package com.drarovan.nitro;


final class NameTypePair
{
    NameTypePair (final String name, final Type type)
    {
        this.name = name;
        this.type = type;
    }

    final String name;
    final Type type;
}
