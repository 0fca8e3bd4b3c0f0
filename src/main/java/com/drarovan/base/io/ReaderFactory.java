/*
 * Wraps a byte stream in a buffered reader that decodes it in the given charset.
 */
package com.drarovan.base.io;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Makes text readers for streams.
 */
public final class ReaderFactory {

    private ReaderFactory() {
    }

    public static Reader create(final InputStream in, final Charset charset, final TextOptions options) {
        // Closing the returned reader also closes in, because each wrapper closes the one it
        // holds.
        return new BufferedReader(new InputStreamReader(in, charset));
    }
}
