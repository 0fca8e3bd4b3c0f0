package com.drarovan.flt.app;

import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.library.metadata.reader.MetadataTarget;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;

import unnamed.AsyncTask;
import unnamed.Checks2;

/**
 * Reads the metadata of one file on the application's metadata pool and hands it to the target;
 * a file whose metadata can't be read hands it null, so whoever waits on the target is released.
 */
class MetadataReadJob extends AsyncTask {
    private final File file;
    private final MetadataTarget target;
    private final boolean verbose;

    MetadataReadJob(final File file, final MetadataTarget target, final boolean verbose) {
        super(MainApplication.current(), MainApplication.current().getMetadataTaskPool());
        this.file = file;
        this.target = target;
        this.verbose = verbose;
    }

    /**
     * Queues the read; the target is told later, on a thread of the pool.
     */
    public void schedule() {
        this.start();
    }

    @Override
    public void run() {
        Metadata metadata = null;
        try {
            metadata = MetadataReaders.getInstance().readFile(this.file);
            if (this.verbose) {
                Checks2.LOG.log("Read metadata of " + this.file);
            }
        } catch (final CouldNotReadMetadataException e) {
            Checks2.LOG.log("Could not read metadata of " + this.file, e);
        } finally {
            this.target.setMetadata(metadata);
        }
    }
}
