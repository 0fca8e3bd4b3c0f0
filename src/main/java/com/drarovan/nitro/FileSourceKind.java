/*
 * Tells whether a file source's bytes hold source text or marshalled data.
 */
package com.drarovan.nitro;

public enum FileSourceKind
{
    Source,
    Marshall;

    private FileSourceKind() {
    }
}
