/*
 * Shared singleton Result built with super(0) whose writeSource emits no text at all.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

public class NullNode
        extends Result {
    static final NullNode INSTANCE = new NullNode();

    private NullNode() {
        super(0);
    }

    @Override
    void writeSource(IndentingWriter writer) {
    }
}
