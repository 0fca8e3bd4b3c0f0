/*
 * Two ways to write text; IndentingWriter's writeString simply calls write.
 */
package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes text.
 */
public interface OutputWriter {

    void write(String text) throws IOException;

    void writeString(String text) throws IOException;
}
