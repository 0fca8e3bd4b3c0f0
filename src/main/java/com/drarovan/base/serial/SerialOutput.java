package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Output for serialized values: numbers, and maps of keys to values.
 */
public interface SerialOutput {

    void writeDouble(double value) throws IOException;

    void beginMap() throws IOException;

    void writeKey(String key) throws IOException;

    void endMap() throws IOException;
}
