package com.drarovan.base.io;

import java.io.File;

/**
 * A handle to a folder on disk; its entries are found by name within it.
 */
public class DirectoryHandle {

    private final File directory;

    public DirectoryHandle(final File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }

    public File getEntry(final String name) {
        return new File(directory, name);
    }
}
