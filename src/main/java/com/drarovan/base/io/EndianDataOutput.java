/*
 * Wraps a BinaryWriter made with the chosen byte order and forwards every write, flush and close
 * to it, so numbers and length-prefixed strings come out exactly as that writer formats them.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Writes numbers to a stream in a chosen byte order.
 */
public final class EndianDataOutput {

    private final BinaryWriter writer;

    private EndianDataOutput(final OutputStream out, final ByteOrder order) {
        this.writer = BinaryWriter.create(out, order);
    }

    public static EndianDataOutput create(final OutputStream out, final ByteOrder order) {
        return new EndianDataOutput(out, order);
    }

    public void write(final int b) throws IOException {
        writer.write(b);
    }

    public void write(final byte[] bytes) throws IOException {
        writer.write(bytes);
    }

    public void writeByte(final byte value) throws IOException {
        writer.writeByte(value);
    }

    public void writeShort(final short value) throws IOException {
        writer.writeShort(value);
    }

    public void writeInt(final int value) throws IOException {
        writer.writeInt(value);
    }

    public void writeLong(final long value) throws IOException {
        writer.writeLong(value);
    }

    public void writeDouble(final double value) throws IOException {
        writer.writeDouble(value);
    }

    public void writeString(final String value) throws IOException {
        writer.writeString(value);
    }

    /**
     * Writes the int big-endian whatever the stream's order, so its high byte (a tag) comes first.
     */
    public void writeRawInt(final int value) throws IOException {
        // writeFourCc puts the top byte first whatever the order, so 0x01020304 comes out as 01 02
        // 03 04 even on a little-endian stream, where writeInt would give 04 03 02 01.
        writer.writeFourCc(value);
    }

    public void flush() throws IOException {
        writer.flush();
    }

    public void close() throws IOException {
        // Closing also closes the OutputStream that was passed to create.
        writer.close();
    }
}
