package com.drarovan.base.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * Reads whole texts from readers and streams.
 */
public final class FunctionScope {

    private FunctionScope() {
    }

    /**
     * Everything the reader has left; the reader is closed afterwards.
     */
    public static String readAll(final Reader reader) throws IOException {
        try (Reader in = reader) {
            final StringWriter text = new StringWriter();
            in.transferTo(text);
            return text.toString();
        }
    }

    /**
     * Everything the stream has left, read as UTF-8 text; the stream is closed afterwards.
     */
    public static String readText(final InputStream stream) throws IOException {
        return readAll(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }
}
