/*
 * Runnable that holds a metadata record and a file handle so that the owning job's writer can
 * write them later, on whichever thread runs it.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.MetadataRecord;

class DeferredCall implements Runnable {
    final MetadataRecord       metadata;
    final FileHandle    listener;
    final MetadataWriteJob owner;

    DeferredCall(final MetadataWriteJob owner, final MetadataRecord metadata, final FileHandle listener) {
        this.owner = owner;
        this.metadata = metadata;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.owner.writer.write(this.metadata, this.listener);
    }
}
