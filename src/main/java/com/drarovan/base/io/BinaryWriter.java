/*
 * Encodes values onto an OutputStream: bytes and booleans directly, shorts, ints and longs through
 * one reused 8-byte buffer in the chosen byte order, floats and doubles as their raw bits, and
 * strings as a UTF-8 byte count followed by the bytes.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes binary values to a stream in a byte order (big-endian unless asked otherwise). Strings
 * and byte arrays are written as an int count followed by the bytes (UTF-8 for strings), as
 * {@link BinaryReader} reads them.
 */
public final class BinaryWriter {

    private final OutputStream out;
    private final ByteBuffer scratch;

    private BinaryWriter(final OutputStream out, final ByteOrder order) {
        this.out = out;
        // Sized for the widest value, a long; every multi-byte write reuses it, so calls on one
        // writer must not overlap.
        this.scratch = ByteBuffer.allocate(8).order(order);
    }

    public static BinaryWriter create(final OutputStream out, final ByteOrder order) {
        return new BinaryWriter(out, order);
    }

    public static BinaryWriter create(final OutputStream out) {
        return create(out, ByteOrder.BIG_ENDIAN);
    }

    public static BinaryWriter open(final OutputStream out) {
        return create(out);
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

    public void writeInt8(final byte value) throws IOException {
        writeByte(value);
    }

    public void writeBoolean(final boolean value) throws IOException {
        out.write(value ? 1 : 0);
    }

    public void writeBool(final boolean value) throws IOException {
        writeBoolean(value);
    }

    public void writeShort(final short value) throws IOException {
        // clear resets the position to 0, so the put lands at the start of the array that is then
        // copied out.
        scratch.clear();
        out.write(scratch.putShort(value).array(), 0, 2);
    }

    public void writeInt(final int value) throws IOException {
        scratch.clear();
        // With value 1 this writes 00 00 00 01 big-endian, or 01 00 00 00 little-endian.
        out.write(scratch.putInt(value).array(), 0, 4);
    }

    public void writeInt32(final int value) throws IOException {
        writeInt(value);
    }

    public void writeLong(final long value) throws IOException {
        scratch.clear();
        out.write(scratch.putLong(value).array(), 0, 8);
    }

    public void writeFloat(final float value) throws IOException {
        writeInt(Float.floatToIntBits(value));
    }

    public void writeDouble(final double value) throws IOException {
        // The raw bits go through writeLong, which BinaryReader.readDouble reverses with
        // longBitsToDouble.
        writeLong(Double.doubleToLongBits(value));
    }

    public void writeBytes(final byte[] bytes) throws IOException {
        // The count is bytes, not characters, so after writeString a two-byte UTF-8 character
        // counts as 2.
        writeInt(bytes.length);
        out.write(bytes);
    }

    public void writeString(final String value) throws IOException {
        writeBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeText(final String value) throws IOException {
        writeString(value);
    }

    /**
     * Writes the four characters packed in the int, highest byte first, whatever the byte order:
     * "VST3" stays "VST3" in the stream.
     */
    public void writeFourCc(final int fourCc) throws IOException {
        // Each write keeps only the low 8 bits of the shifted value, so 0x01020304 becomes the
        // bytes 01 02 03 04.
        out.write(fourCc >>> 24);
        out.write(fourCc >>> 16);
        out.write(fourCc >>> 8);
        out.write(fourCc);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
