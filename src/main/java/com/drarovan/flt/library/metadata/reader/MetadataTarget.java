package com.drarovan.flt.library.metadata.reader;

import com.drarovan.flt.library.metadata.master.Metadata;

/**
 * What a metadata read hands its result to once the read has run; a read may finish after the
 * call that asked for it has returned.
 */
public interface MetadataTarget
{
    void setMetadata(Metadata metadata);
}
