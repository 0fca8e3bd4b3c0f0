package com.drarovan.base.io;

import java.nio.file.Paths;

/**
 * Path helpers.
 */
public final class Files {

    private Files() {
    }

    /**
     * The path with "." and "name/.." parts taken out.
     */
    public static String normalizePath(final String path) {
        return Paths.get(path).normalize().toString();
    }
}
