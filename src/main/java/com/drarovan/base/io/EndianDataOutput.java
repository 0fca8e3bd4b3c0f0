package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes numbers to a stream in a chosen byte order.
 */
public final class EndianDataOutput {

    private final OutputStream out;
    private final ByteBuffer scratch;

    private EndianDataOutput(final OutputStream out, final ByteOrder order) {
        this.out = out;
        this.scratch = ByteBuffer.allocate(8).order(order);
    }

    public static EndianDataOutput create(final OutputStream out, final ByteOrder order) {
        return new EndianDataOutput(out, order);
    }

    public void write(final int b) throws IOException {
        out.write(b);
    }

    public void write(final byte[] bytes) throws IOException {
        out.write(bytes);
    }

    public void writeByte(final byte value) throws IOException {
        out.write(value);
    }

    public void writeShort(final short value) throws IOException {
        scratch.clear();
        out.write(scratch.putShort(value).array(), 0, 2);
    }

    public void writeInt(final int value) throws IOException {
        scratch.clear();
        out.write(scratch.putInt(value).array(), 0, 4);
    }

    public void writeLong(final long value) throws IOException {
        scratch.clear();
        out.write(scratch.putLong(value).array(), 0, 8);
    }

    public void writeDouble(final double value) throws IOException {
        writeLong(Double.doubleToLongBits(value));
    }

    /**
     * Writes the int big-endian whatever the stream's order, so its high byte (a tag) comes first.
     */
    public void writeRawInt(final int value) throws IOException {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
