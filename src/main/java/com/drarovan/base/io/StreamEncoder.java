/*
 * Writes ints as four big-endian bytes and strings as that int byte count followed by their UTF-8
 * bytes, so StreamUtil.readInt and readString can read them back.
 */
package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes values to a stream in the layout that {@link StreamUtil} reads.
 */
public final class StreamEncoder {

    private StreamEncoder() {
    }

    public static void writeInt(final OutputStream out, final int value) throws IOException {
        final DataOutputStream data = new DataOutputStream(out);
        data.writeInt(value);
        // The flush passes on to out itself, so the four bytes leave any buffering in out before
        // the call returns.
        data.flush();
    }

    public static void writeString(final OutputStream out, final String value) throws IOException {
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The count is in bytes, not chars: "é" is one char but two UTF-8 bytes, so 2 is written.
        writeInt(out, bytes.length);
        out.write(bytes);
    }
}
