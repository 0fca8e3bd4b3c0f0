package com.drarovan.flt.packaging.core;

/**
 * What a package holds of one kind of content: the kind and how many files of it.
 */
public class ContentEntry {
    private final ContentType type;
    private final int fileCount;

    public ContentEntry(ContentType type, int fileCount) {
        this.type = type;
        this.fileCount = fileCount;
    }

    public ContentType getType() {
        return type;
    }

    public int getFileCount() {
        return fileCount;
    }
}
