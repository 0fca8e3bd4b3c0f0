/*
 * Writes a whole string to a text file in the given charset through FileUtil, always with
 * FileWriteMode.DEFAULT. The file is given as a File or as a ContentFormat; the ContentFormat
 * overload gets its File through toFile.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Writes whole text files, never leaving one half written.
 */
public final class TextFileWriter {

    private TextFileWriter() {
    }

    public static void writeString(final String text, final File file, final Charset charset, final TextFileOption option)
        throws IOException {
        FileUtil.writeString(text, file, charset, FileWriteMode.DEFAULT);
    }

    public static void writeString(final String text, final File file, final Charset charset, final TextFileOptions options)
        throws IOException {
        FileUtil.writeString(text, file, charset, FileWriteMode.DEFAULT);
    }

    public static void writeString(final String text, final unnamed.ContentFormat file, final Charset charset, final TextFileOptions options)
        throws IOException {
        // Goes to the TextFileOptions overload, because options has that type.
        writeString(text, file.toFile(), charset, options);
    }
}
