/*
 * Collects metadata elements in insertion order and writes them as one LLVM tuple line that refers
 * to each element by its index, such as "!3 = !{!1, !2}".
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CodeGenChecks;

final class MetadataTuple extends AbstractCodeElement {
    List<AbstractCodeElement> elements;

    MetadataTuple(final int index) {
        super(index);
        elements = new ArrayList<AbstractCodeElement>();
    }

    @Override
    void writeSource(final IndentingWriter w) throws IOException {
        w.write("!" + index + " = !{");
        writeElements(w);
        w.writeLine("}");
    }

    /**
     * Writes only the comma-separated references; an empty list produces "!{}" with nothing
     * inside.
     */
    void writeElements(final IndentingWriter w) throws IOException {
        boolean first = true;
        for (final AbstractCodeElement e : elements) {
            if (first) {
                first = false;
            } else {
                w.write(", ");
            }
            w.write("!" + e.index);
        }
    }

    void addElement(final AbstractCodeElement element) {
        // Nulls are rejected because writeElements reads each element's index.
        assert CodeGenChecks.check(element != null);
        elements.add(element);
    }
}
