package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of library metadata objects.
 */
public interface MetadataObjectType {
}
