package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a file whose reading was skipped.
 */
public class SkippedMetadata implements Metadata {
}
