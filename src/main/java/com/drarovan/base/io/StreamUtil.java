package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads values from a stream in the layout that {@link StreamEncoder} writes: numbers big-endian,
 * strings as an int byte count followed by their UTF-8 bytes.
 */
public final class StreamUtil {

    private StreamUtil() {
    }

    public static int readInt(final InputStream in) throws IOException {
        return new DataInputStream(in).readInt();
    }

    public static long readLong(final InputStream in) throws IOException {
        return new DataInputStream(in).readLong();
    }

    public static short readShort(final InputStream in) throws IOException {
        return new DataInputStream(in).readShort();
    }

    public static byte readByte(final InputStream in) throws IOException {
        return new DataInputStream(in).readByte();
    }

    /**
     * Fills the whole array, or fails with EOFException when the stream ends first.
     */
    public static void readFully(final InputStream in, final byte[] data) throws IOException {
        new DataInputStream(in).readFully(data);
    }

    /**
     * Skips exactly count bytes, or fails with EOFException when the stream ends first.
     */
    public static void skipFully(final InputStream in, final long count) throws IOException {
        long left = count;
        while (left > 0) {
            final long skipped = in.skip(left);
            if (skipped > 0) {
                left -= skipped;
            } else if (in.read() < 0) {
                throw new EOFException();
            } else {
                left--;
            }
        }
    }

    public static double readDouble(final InputStream in) throws IOException {
        return new DataInputStream(in).readDouble();
    }

    public static String readString(final InputStream in) throws IOException {
        final byte[] bytes = new byte[readInt(in)];
        new DataInputStream(in).readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * An unsigned int written in groups of seven bits, lowest first; each byte but the last has
     * its top bit set. 300 is written as 0xAC 0x02.
     */
    public static int readVarInt(final InputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            final int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Variable length int longer than five bytes");
    }
}
