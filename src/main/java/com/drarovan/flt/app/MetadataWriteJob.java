package com.drarovan.flt.app;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.MetadataRecord;

import java.util.concurrent.Executor;

/**
 * Writes metadata records into their files through a writer, one write after the other on the
 * executor it is given, so the caller does not wait for the file.
 */
class MetadataWriteJob {

    /**
     * What puts a metadata record into a file.
     */
    interface Writer {
        void write(MetadataRecord metadata, FileHandle file);
    }

    final Writer writer;
    private final Executor executor;

    MetadataWriteJob(final Writer writer, final Executor executor) {
        this.writer = writer;
        this.executor = executor;
    }

    /**
     * Queues the write of the record into the file.
     */
    public void schedule(final MetadataRecord metadata, final FileHandle file) {
        this.executor.execute(new DeferredCall(this, metadata, file));
    }
}
