package com.drarovan.flt.document.file;

import com.drarovan.flt.packaging.core.ContentType;

/**
 * The file types this version opens for one kind of packaged content, with the format features it
 * reads in them. A packaged file that needs a feature not among them can't be opened.
 */
public class FileTypes {
    /**
     * The format features this version reads beyond the base formats; no format declares one yet.
     */
    private static final int[] FEATURE_IDS = {};

    private final ContentType contentType;

    private FileTypes(ContentType contentType) {
        this.contentType = contentType;
    }

    public static FileTypes of(ContentType contentType) {
        return new FileTypes(contentType);
    }

    public ContentType getContentType() {
        return contentType;
    }

    public int[] getFeatureIds() {
        return FEATURE_IDS.clone();
    }
}
