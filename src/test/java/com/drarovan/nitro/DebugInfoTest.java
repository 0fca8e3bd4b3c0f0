/*
 * Checks the exact LLVM metadata text written for a file node, and for a subprogram built on it
 * with a compile unit, a subroutine type and retained nodes.
 */
package com.drarovan.nitro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.base.io.IndentingWriter;

import java.io.StringWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

class DebugInfoTest {

    @Test
    void subprogramIsWrittenWithItsFileUnitAndLocals() throws Exception {
        final DIFileMetadata file = new DIFileMetadata(1, "dsp\\gain.nitro", "C:\\src", ChecksumKind.None, null);
        final CompileUnitMetadata2 unit = new CompileUnitMetadata2(2, file);
        final SubroutineTypeNode type = new SubroutineTypeNode(3, NullNode.INSTANCE, List.of());
        final SubprogramMetadata function = new SubprogramMetadata(4, "gain", type, file, 7, unit);
        function.addRetainedNode(new LocalVariableMetadata(5, "x", 0, function, file, 8, type, 0));
        // The expected retainedNodes list holds only !5, so the null node is left out when
        // written.
        function.addRetainedNode(null);

        final StringWriter text = new StringWriter();
        final IndentingWriter writer = new IndentingWriter(text);
        // Only the file and the subprogram are written, so the unit, type and local appear just as
        // the references !2, !3 and !5.
        file.writeSource(writer);
        function.writeSource(writer);

        // The backslashes in the file name and directory come out as forward slashes.
        assertEquals("!1 = distinct !DIFile(filename: \"dsp/gain.nitro\", directory: \"C:/src\")\n"
            + "!4 = distinct !DISubprogram(name: \"gain\", linkageName: \"gain\", type: !3, line: 7, isDefinition: true,"
            + " unit: !2, file: !1, retainedNodes: !{!5})\n", text.toString());
    }
}
