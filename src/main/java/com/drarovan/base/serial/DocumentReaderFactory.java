package com.drarovan.base.serial;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the reader for a document held in a stream, in the format the factory reads.
 */
public interface DocumentReaderFactory {

    DocumentReader createReader(InputStream in) throws InvalidDocumentException, IOException;
}
