package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * The size and modification time of a file at the moment it was read.
 */
public final class FileStatus {

    private final long length;
    private final long lastModified;

    private FileStatus(final long length, final long lastModified) {
        this.length = length;
        this.lastModified = lastModified;
    }

    /**
     * Throws IOException when the file is missing or can't be read.
     */
    public static FileStatus read(final File file) throws IOException {
        final BasicFileAttributes attributes = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
        return new FileStatus(attributes.size(), attributes.lastModifiedTime().toMillis());
    }

    public long getLength() {
        return length;
    }

    public long getLastModified() {
        return lastModified;
    }
}
