package com.drarovan.base.io;

import java.io.Writer;

/**
 * Writes generated code such as LLVM IR, indented.
 */
public class CodeWriter extends SourceWriter {

    public CodeWriter(final Writer out) {
        super(out);
    }
}
