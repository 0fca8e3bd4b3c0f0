package com.drarovan.base.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads whole streams.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * All the bytes up to the end of the stream, which is then closed; a failed read fails with
     * UncheckedIOException.
     */
    public static byte[] readFully(final InputStream in) {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
