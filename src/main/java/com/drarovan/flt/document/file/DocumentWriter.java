package com.drarovan.flt.document.file;

/**
 * What writes a document's content when the host application saves it to a file handle.
 */
public interface DocumentWriter {
}
