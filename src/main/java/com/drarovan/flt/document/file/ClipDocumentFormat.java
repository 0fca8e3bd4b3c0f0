package com.drarovan.flt.document.file;

import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;

import unnamed.ClipDocument2;

/**
 * The format of clip files: each holds one clip document.
 */
public class ClipDocumentFormat extends DocumentFormat {

    private static final ClipDocumentFormat INSTANCE = new ClipDocumentFormat();

    public static ClipDocumentFormat getInstance() {
        return INSTANCE;
    }

    private ClipDocumentFormat() {
        // Clip files take the document-related converter chain; their root object is a clip
        // document.
        super(FloatDocumentRelatedFileFormat.getInstance(), ClipDocument2.instance);
    }
}
