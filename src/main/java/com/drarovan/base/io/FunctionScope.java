package com.drarovan.base.io;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/**
 * Reads whole texts from readers.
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
}
