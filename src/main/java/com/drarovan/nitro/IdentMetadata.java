/*
 * Writes the module-level !llvm.ident line of LLVM IR, pointing at the producer metadata node by
 * its index.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

public class IdentMetadata extends AbstractCodeElement {
    private final ProducerMetadata producer;

    IdentMetadata(final int index, final ProducerMetadata producer) {
        super(index);
        this.producer = producer;
    }

    @Override
    void writeSource(final IndentingWriter w) throws IOException {
        w.writeLine("!llvm.ident = !{!" + producer.index + "}");
    }
}
