/*
 * Writes one LLVM debug-info line that declares this node as a distinct DICompileUnit. The line
 * points at its file node by that node's metadata index, and its language, producer and emission
 * settings are fixed.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Debug;

public class CompileUnitMetadata2 extends DebugInfoNode
{
    CompileUnitMetadata2 (final int index, final DIFileMetadata file)
    {
        super (index);
        // file must be non-null because writeSource reads its index.
        assert Debug.check (file != null);
        this.file = file;
    }

    @Override
    void writeSource (final IndentingWriter out) throws IOException
    {
        out.writeLine ("!" + index + " = distinct !DICompileUnit(file: !" + file.index
                + ", language: DW_LANG_C, producer: \"Acme Sound Suite\", isOptimized: false, debugInfoForProfiling: true, emissionKind: FullDebug)");
    }


    private final DIFileMetadata file;
}
