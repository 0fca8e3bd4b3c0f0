package com.drarovan.base.io;

import java.io.IOException;

/**
 * Reads values stored in binary form.
 */
public interface BinaryInput {

    boolean readBoolean() throws IOException;

    byte readByteValue() throws IOException;

    float readFloat() throws IOException;

    int readInt() throws IOException;
}
