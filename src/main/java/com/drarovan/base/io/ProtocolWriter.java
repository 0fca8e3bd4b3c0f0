package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the messages of a command protocol to a stream, in the layout that {@link ProtocolReader}
 * and {@link StreamUtil} read: numbers big-endian, a boolean as one byte, strings as an int byte
 * count followed by their UTF-8 bytes. Nothing is sent before flush.
 */
public final class ProtocolWriter {

    private final DataOutputStream out;

    private ProtocolWriter(final OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public static ProtocolWriter create(final OutputStream out) {
        return new ProtocolWriter(out);
    }

    public void write(final String value) throws IOException {
        StreamEncoder.writeString(out, value);
    }

    public void write(final int value) throws IOException {
        out.writeInt(value);
    }

    public void write(final long value) throws IOException {
        out.writeLong(value);
    }

    public void write(final double value) throws IOException {
        out.writeDouble(value);
    }

    public void write(final boolean value) throws IOException {
        out.writeBoolean(value);
    }

    public void write(final byte value) throws IOException {
        out.writeByte(value);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
