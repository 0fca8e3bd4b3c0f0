package com.drarovan.base.io;

import java.io.IOException;

/**
 * Reads the values of a stored record one after another.
 */
public interface EndianDataInput {

    String readString() throws IOException;
}
