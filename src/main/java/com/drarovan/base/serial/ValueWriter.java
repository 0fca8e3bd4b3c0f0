package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Writes the value of a serialized property.
 */
public interface ValueWriter {

    void writeInt(int value) throws IOException;
}
