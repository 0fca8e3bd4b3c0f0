/*
 * Reads a whole text file into one string in the given charset. Every overload ends in
 * FileUtil.readString; the ContentFormat one first gets its File through toFile.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads whole text files.
 */
public final class TextFileReader {

    private TextFileReader() {
    }

    public static String readString(final File file, final Charset charset, final TextFileOption option) throws IOException {
        return FileUtil.readString(file, charset);
    }

    public static String readString(final File file, final Charset charset, final TextFileOptions options) throws IOException {
        return FileUtil.readString(file, charset);
    }

    public static String readString(final unnamed.ContentFormat file, final Charset charset, final TextFileOptions options) throws IOException {
        // Goes to the TextFileOptions overload, because options has that type.
        return readString(file.toFile(), charset, options);
    }
}
