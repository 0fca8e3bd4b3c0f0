package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Temporary files, deleted when the program ends.
 */
public final class TempFiles {

    private TempFiles() {
    }

    /**
     * A new empty temporary file with the given suffix; UncheckedIOException when none can be made.
     */
    public static File createTempFile(final String suffix) {
        try {
            return FileUtil.createTempFile("drarovan", suffix);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
