/*
 * Reads values through a DataInputStream: ints big-endian, bytes and booleans as one byte each,
 * strings through StreamUtil.readString. The stream carries no type markers, so values must be
 * read in the order and types they were written.
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the messages of a command protocol from a stream, in the layout that
 * {@link ProtocolWriter} writes.
 */
public final class ProtocolReader {

    private final DataInputStream in;

    private ProtocolReader(final InputStream in) {
        this.in = new DataInputStream(in);
    }

    public static ProtocolReader create(final InputStream in) {
        return new ProtocolReader(in);
    }

    /**
     * Throws EOFException when the stream ends before four bytes arrive.
     */
    public int readInt() throws IOException {
        return in.readInt();
    }

    public byte readByte() throws IOException {
        return in.readByte();
    }

    public boolean readBoolean() throws IOException {
        return in.readBoolean();
    }

    public String readString() throws IOException {
        return StreamUtil.readString(in);
    }

    public void close() throws IOException {
        in.close();
    }
}
