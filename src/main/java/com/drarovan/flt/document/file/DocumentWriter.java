package com.drarovan.flt.document.file;

import java.io.IOException;
import java.io.OutputStream;

/**
 * What writes a document's content when the host application saves it to a file handle.
 */
public interface DocumentWriter {
    /**
     * Writes the document's content to the stream, which the caller closes.
     */
    void write(OutputStream out) throws IOException;
}
