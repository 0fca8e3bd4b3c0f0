package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Writes the references between the objects of a serialized document.
 */
public interface SerialWriter {

    /**
     * Whether references are written as readable paths rather than ids.
     */
    boolean usesReadablePaths();

    void writeByte(byte value) throws IOException;

    void writeString(String value) throws IOException;

    void beginObject() throws IOException;

    /**
     * Refers to an object written before by its reference index.
     */
    void writeReference(int index) throws IOException;

    void writeNullReference() throws IOException;

    void writeIdReference(int id) throws IOException;

    void writePathReference(String path) throws IOException;

    void beginRelativeReference() throws IOException;

    void endRelativeReference(String path) throws IOException;
}
