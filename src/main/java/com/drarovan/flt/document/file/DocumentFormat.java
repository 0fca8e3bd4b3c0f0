package com.drarovan.flt.document.file;

import com.drarovan.base.serial.file.FileFormat;
import com.drarovan.base.serial.json.JsonOptions;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.FileHandler;

import java.io.File;
import java.io.IOException;

import unnamed.ObjectType2;

/**
 * The file format a kind of document is saved in: it reads a document back from its file and
 * writes one to a file.
 */
public abstract class DocumentFormat extends FileHandler {

    protected DocumentFormat(final FileFormat format, final ObjectType2 objectType) {
        super(format, objectType);
    }

    /** The format clip documents are saved in. */
    public static ClipDocumentFormat getClipFormat() {
        return ClipDocumentFormat.getInstance();
    }

    /**
     * Writes the document, with all it holds, to the file as {@link #read(File)} reads it back.
     */
    public void write(final ModelObject document, final File file) throws IOException {
        document.save(file, JsonOptions.defaults());
    }
}
