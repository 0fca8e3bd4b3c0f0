package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Writes the objects of a document, each between beginObject and endObject.
 */
public interface DocumentWriter {

    void beginObject(ClassIdentifier classIdentifier) throws IOException;

    void endObject() throws IOException;
}
