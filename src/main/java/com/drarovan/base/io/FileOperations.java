package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Operations on files and folders as a whole.
 */
public final class FileOperations {

    private FileOperations() {
    }

    /**
     * Moves the file or folder, with all it holds, to the new path, which must not exist yet.
     */
    public static void move(final File from, final File to) throws IOException {
        Files.move(from.toPath(), to.toPath());
    }
}
