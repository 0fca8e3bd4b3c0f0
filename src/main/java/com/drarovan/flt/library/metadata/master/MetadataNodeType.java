package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of library metadata nodes.
 */
public interface MetadataNodeType {
}
