package com.drarovan.flt.library.metadata.master;

/**
 * What a session is written with: the metadata context of the file it is written to.
 */
public interface MetadataContext {
}
