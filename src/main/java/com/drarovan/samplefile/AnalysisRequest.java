package com.drarovan.samplefile;

import java.io.File;

import unnamed.FileContents;

/**
 * A sample to be analysed: its file, the index of the sample within the file, and the kind of
 * file it is.
 */
public class AnalysisRequest {
    private final File file;
    private final int index;
    private final FileContents type;

    public AnalysisRequest(File file, int index, FileContents type) {
        this.file = file;
        this.index = index;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public int getIndex() {
        return index;
    }

    public FileContents getType() {
        return type;
    }
}
