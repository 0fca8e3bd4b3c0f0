package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads whole text files.
 */
public final class TextFileUtil {

    private TextFileUtil() {
    }

    public static String readText(final File file, final Charset charset, final FileOptions options) throws IOException {
        return FileUtil.readString(file, charset);
    }

    public static String readString(final File file, final Charset charset, final TextReadMode mode) throws IOException {
        return FileUtil.readString(file, charset);
    }
}
