package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Comparing files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Whether both files hold the same bytes.
     */
    public static boolean contentsEqual(final File first, final File second) throws IOException {
        return first.length() == second.length() && Files.mismatch(first.toPath(), second.toPath()) == -1;
    }
}
