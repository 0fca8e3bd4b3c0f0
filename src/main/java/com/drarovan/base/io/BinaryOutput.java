/*
 * Writes booleans, single bytes, floats and ints to a binary sink; each method may throw
 * IOException.
 */
package com.drarovan.base.io;

import java.io.IOException;

/**
 * Writes values in binary form.
 */
public interface BinaryOutput {

    void writeBoolean(boolean value) throws IOException;

    void writeByte(byte value) throws IOException;

    void writeFloat(float value) throws IOException;

    void writeInt(int value) throws IOException;
}
