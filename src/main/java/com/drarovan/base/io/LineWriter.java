package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes text line by line.
 */
public interface LineWriter {

    void write(String text) throws IOException;

    void writeLine(String text) throws IOException;
}
