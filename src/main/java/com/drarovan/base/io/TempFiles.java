package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;

/**
 * Temporary files, deleted when the program ends.
 */
public final class TempFiles {

    private TempFiles() {
    }

    public static File createTempFile(final String suffix) throws IOException {
        return FileUtil.createTempFile("drarovan", suffix);
    }
}
