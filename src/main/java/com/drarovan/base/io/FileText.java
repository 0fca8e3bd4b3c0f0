/*
 * Reads a whole file into one string, decoding all its bytes with the given charset through
 * FileUtil.readString.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads whole text files.
 */
public final class FileText {

    private FileText() {
    }

    public static String read(final File file, final Charset charset, final FileTextOptions options) throws IOException {
        return FileUtil.readString(file, charset);
    }
}
