/*
 * Describes an LLVM debug-info lexical block, written as a distinct !DILexicalBlock line that
 * refers to its parent scope and optional file by their metadata indexes.
 */
package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.IndentingWriter;

final class LexicalBlockMetadata extends MetadataNode {
    private final MetadataNode scope;
    private final DIFileMetadata file;
    private final int line, column;

    LexicalBlockMetadata(int id, MetadataNode scope, DIFileMetadata file, int line, int column) {
        super(id);
        assert scope != null;
        this.scope = scope;
        this.file = file;
        this.line = line;
        this.column = column;
    }

    @Override
    void writeSource(IndentingWriter w) throws IOException {
        w.write("!" + index + " = distinct !DILexicalBlock(line: " + line + ", column: " + column + ", scope: !" + scope.index);
        // A null file is allowed and leaves the file field out of the output.
        if (file != null) {
            w.write(", file: !" + file.index);
        }
        w.writeLine(")");
    }
}
