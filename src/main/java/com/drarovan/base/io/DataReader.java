package com.drarovan.base.io;

import java.io.IOException;

/**
 * Reads the values of a stored object one after another.
 */
public interface DataReader {

    boolean readBoolean() throws IOException;

    double readDouble() throws IOException;

    int readInt() throws IOException;

    String readString() throws IOException;
}
