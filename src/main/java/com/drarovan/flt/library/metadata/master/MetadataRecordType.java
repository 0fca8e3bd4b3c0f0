package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of library metadata records.
 */
public interface MetadataRecordType {
}
