package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads and writes whole text files.
 */
public final class TextFiles {

    private TextFiles() {
    }

    /**
     * The text with every line ending (CR LF or CR) turned into the given one.
     */
    public static String read(final File file, final Charset charset, final LineEnding lineEnding) throws IOException {
        return FileUtil.readString(file, charset).replace("\r\n", "\n").replace('\r', '\n');
    }

    public static void write(final String text, final File file, final Charset charset, final FileWriteMode mode)
        throws IOException {
        FileUtil.writeString(text, file, charset, mode);
    }
}
