/*
 * Decodes a stream into bytes, booleans, ints, longs, doubles and length-prefixed UTF-8 text,
 * reading multi-byte values fully into one shared 8-byte buffer and decoding them in the byte
 * order chosen at creation (big-endian by default).
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the binary values that {@link BinaryWriter} writes, in the same byte order.
 */
public final class BinaryReader {

    private final DataInputStream in;
    private final ByteBuffer scratch;

    private BinaryReader(final InputStream in, final ByteOrder order) {
        this.in = new DataInputStream(in);
        // The order set here decides how getInt and getLong turn the buffered bytes into numbers.
        this.scratch = ByteBuffer.allocate(8).order(order);
    }

    public static BinaryReader create(final InputStream in, final ByteOrder order) {
        return new BinaryReader(in, order);
    }

    public static BinaryReader create(final InputStream in) {
        return create(in, ByteOrder.BIG_ENDIAN);
    }

    public static BinaryReader open(final InputStream in) {
        return create(in);
    }

    private ByteBuffer next(final int bytes) throws IOException {
        scratch.clear();
        // readFully waits for exactly that many bytes or throws EOFException; the absolute gets at
        // index 0 then ignore the buffer's position.
        in.readFully(scratch.array(), 0, bytes);
        return scratch;
    }

    public byte readInt8() throws IOException {
        return in.readByte();
    }

    public boolean readBool() throws IOException {
        // Any nonzero byte reads as true, not only the 1 that BinaryWriter writes.
        return in.readUnsignedByte() != 0;
    }

    public int readInt() throws IOException {
        return next(4).getInt(0);
    }

    public int readInt32() throws IOException {
        return readInt();
    }

    public long readLong() throws IOException {
        return next(8).getLong(0);
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    public double readFloat64() throws IOException {
        return readDouble();
    }

    public String readText() throws IOException {
        // The int length prefix counts bytes, as writeBytes writes it.
        final byte[] bytes = new byte[readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void close() throws IOException {
        in.close();
    }
}
