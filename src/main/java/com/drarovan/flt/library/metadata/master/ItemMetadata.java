package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an item that the library browser shows.
 */
public interface ItemMetadata extends Metadata {
}
