package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;

/**
 * Digests of file contents.
 */
public final class FileHashing {

    private FileHashing() {
    }

    /**
     * The MD5 digest of the file's content.
     */
    public static byte[] digest(final File file) throws IOException {
        return Checksums.md5(file);
    }
}
