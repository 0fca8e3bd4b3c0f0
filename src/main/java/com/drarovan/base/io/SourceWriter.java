package com.drarovan.base.io;

import java.io.Writer;

/**
 * Writes the source text of generated code, indented.
 */
public class SourceWriter extends IndentingWriter {

    public SourceWriter(final Writer out) {
        super(out);
    }
}
