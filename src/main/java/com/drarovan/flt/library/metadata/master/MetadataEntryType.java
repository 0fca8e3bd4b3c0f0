package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of library metadata entries.
 */
public interface MetadataEntryType {
}
