/*
 * Error carrying a VersionTag plus a message, a cause or both; each constructor passes
 * VersionTag.EMPTY up in place of a null tag, so SourceException never receives null.
 */
package com.drarovan.nitro;

public class CompilerException extends SourceException
{
    public CompilerException(final VersionTag tag, final String message)
    {
        super (tag != null ? tag : VersionTag.EMPTY, message);
    }

    public CompilerException(final VersionTag tag, final Throwable inner)
    {
        super (tag != null ? tag : VersionTag.EMPTY, inner);
    }

    public CompilerException(final VersionTag tag, final String message, final Throwable inner)
    {
        super (tag != null ? tag : VersionTag.EMPTY, message, inner);
    }
}
