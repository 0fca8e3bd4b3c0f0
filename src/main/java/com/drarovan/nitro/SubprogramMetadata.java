/*
 * Writes an LLVM distinct DISubprogram metadata node with the same string used for name and
 * linkageName, the subroutine type, line and compile unit. The file is added when set, and the
 * local variables added through addRetainedNode are listed under retainedNodes.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.DebugChecks;

final class SubprogramMetadata extends MetadataNode {

    private final String name;

    private final SubroutineTypeNode type;

    private final DIFileMetadata file;

    private final int line;

    private final CompileUnitMetadata2 unit;

    private List<LocalVariableMetadata> retainedNodes;

    SubprogramMetadata(final int id, final String name, final SubroutineTypeNode type, final DIFileMetadata file, final int line, final CompileUnitMetadata2 unit) {
        super(id);
        assert DebugChecks.check(type != null);
        this.name = name;
        this.type = type;
        this.file = file;
        this.line = line;
        this.unit = unit;
    }

    @Override
    void writeSource(final IndentingWriter w) throws IOException {
        w.write("!" + index + " = distinct !DISubprogram(name: \"" + name + "\", linkageName: \"" + name + "\", type: !" + type.index + ", line: " + line);
        w.write(", isDefinition: true");
        w.write(", unit: " + "!" + unit.index);
        if (file != null) {
            w.write(", file: " + "!" + file.index);
        }
        // The retainedNodes field is left out when nothing was added; locals 7 and 8 give
        // retainedNodes: !{!7, !8}.
        if (retainedNodes != null && !retainedNodes.isEmpty()) {
            boolean first = true;
            w.write(", retainedNodes: !{");
            for (final LocalVariableMetadata n : retainedNodes) {
                if (first) {
                    first = false;
                } else {
                    w.write(", ");
                }
                w.write("!" + n.index);
            }
            w.write("}");
        }
        w.writeLine(")");
    }

    void addRetainedNode(final LocalVariableMetadata n) {
        // A null node is ignored, and the list is created only when the first node is added.
        if (n == null) {
            return;
        }
        if (retainedNodes == null) {
            retainedNodes = new ArrayList<>();
        }
        retainedNodes.add(n);
    }
}
