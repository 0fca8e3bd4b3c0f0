package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a file that is left out of the library.
 */
public class ExcludedMetadata implements Metadata {
}
