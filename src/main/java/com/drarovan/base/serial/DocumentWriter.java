package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Writes the objects of a document, each between beginObject and endObject, with the values and
 * references of their properties.
 */
public interface DocumentWriter extends SerialWriter {

    void beginObject(ClassIdentifier classIdentifier) throws IOException;

    void endObject() throws IOException;
}
