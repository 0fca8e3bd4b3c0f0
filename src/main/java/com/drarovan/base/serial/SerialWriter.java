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

    void writeNullReference() throws IOException;

    void writeIdReference(int id) throws IOException;

    void writePathReference(String path) throws IOException;

    void beginRelativeReference() throws IOException;

    void endRelativeReference(String path) throws IOException;
}
