/*
 * Emits one numbered LLVM IR metadata node, written as !N with N the element's index, that records
 * the Debug Info Version module flag.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class DebugInfoVersionFlag extends AbstractCodeElement {
    DebugInfoVersionFlag(int _index) {
        super(_index);
    }

    @Override
    void writeSource(IndentingWriter w) throws IOException {
        w.writeLine("!" + index + " = !{i32 2, !\"Debug Info Version\", i32 3}");
    }
}
