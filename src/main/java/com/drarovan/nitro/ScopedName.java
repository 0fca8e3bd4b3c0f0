/*
 * Builds the exception with a version that is never null, using VersionTag.EMPTY when none is
 * given.
 */
package com.drarovan.nitro;

public class ScopedName extends SourceException
{

    public ScopedName(VersionTag version, String name)
    {
        super( version != null ? version : VersionTag.EMPTY, name);
    }
}
