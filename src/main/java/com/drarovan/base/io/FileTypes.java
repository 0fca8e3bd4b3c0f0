package com.drarovan.base.io;

import java.io.File;

import unnamed.FileContents;

/**
 * Kinds of paths, as the file browser tells them apart.
 */
public final class FileTypes {

    private FileTypes() {
    }

    /**
     * A bundle is a folder that stands for one file of a registered kind (its name carries that
     * kind's extension), so it is shown by its contents rather than as a folder.
     */
    public static boolean isBundle(final File file) {
        return file.isDirectory() && FileContents.forFile(file) != null;
    }
}
