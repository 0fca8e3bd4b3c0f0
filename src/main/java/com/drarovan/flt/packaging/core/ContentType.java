package com.drarovan.flt.packaging.core;

/**
 * A kind of content a package holds, each in a folder of its own inside the package.
 */
public enum ContentType {
    PRESETS("presets", "Presets"),
    CLIPS("clips", "Clips"),
    MULTISAMPLES("multi-samples", "Multi-Samples"),
    SAMPLES("samples", "Samples"),
    IMPULSES("impulses", "Impulses"),
    SONGS("songs", "Songs"),
    TEMPLATES("templates", "Templates"),
    CURVES("curves", "Curves");

    private final String name;
    private final String folderName;

    ContentType(String name, String folderName) {
        this.name = name;
        this.folderName = folderName;
    }

    /**
     * The name this kind is written with in a packaged file id.
     */
    public String getName() {
        return name;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * The kind written with the given name, or null.
     */
    public static ContentType forName(String name) {
        for (ContentType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * What the package holds of this kind of content, or null when it holds none of it.
     */
    public ContentEntry getEntry(ContentPackageMetadata metadata) {
        final int count = metadata.getFileCount(this);
        return count == 0 ? null : new ContentEntry(this, count);
    }
}
