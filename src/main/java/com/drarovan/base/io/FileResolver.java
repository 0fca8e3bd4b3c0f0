package com.drarovan.base.io;

import java.io.File;

/**
 * Finds files from paths relative to a root folder.
 */
public final class FileResolver {

    private FileResolver() {
    }

    /**
     * The file at the relative path (written with '/' or the platform's separator) inside the
     * root.
     */
    public static File resolve(final File root, final String relativePath) {
        return new File(root, relativePath.replace('/', File.separatorChar));
    }
}
