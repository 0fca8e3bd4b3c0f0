/*
 * Turns each metadata request into background work: readMetadata schedules a MetadataReadJob that
 * carries the verbose flag given at construction, and readFile runs a ColorValue job for the file.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.library.metadata.reader.MetadataReaderHandler;
import com.drarovan.flt.library.metadata.reader.MetadataTarget;

import java.io.File;

class MetadataReaderCallback implements MetadataReaderHandler {

    private final boolean verbose;

    public MetadataReaderCallback(final boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void readMetadata(final File file, final MetadataTarget target) {
        new MetadataReadJob(file, target, this.verbose).schedule();
    }

    @Override
    public void readFile(final File file) {
        new ColorValue(file).execute();
    }
}
