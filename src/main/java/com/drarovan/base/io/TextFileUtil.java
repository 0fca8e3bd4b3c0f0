package com.drarovan.base.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;

import unnamed.ContentFormat;

/**
 * Reads text files, whole or line by line.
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

    /**
     * A reader of the file: STREAMED reads the file as the lines are used, WHOLE reads it all
     * first.
     */
    public static BufferedReader openReader(final ContentFormat file, final Charset charset, final TextReadMode mode)
        throws IOException {
        if (mode == TextReadMode.WHOLE) {
            return new BufferedReader(new StringReader(FileUtil.readString(file.toFile(), charset)));
        }
        return Files.newBufferedReader(file.getPath(), charset);
    }
}
