package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes the values of an object to store one after another.
 */
public interface DataWriter {

    void write(String value) throws IOException;

    void write(boolean value) throws IOException;

    void write(int value) throws IOException;

    void write(double value) throws IOException;

    void writeString(String value) throws IOException;
}
