package com.drarovan.flt.library.metadata.master;

/**
 * What a metadata reader gives for a file of the library: the metadata of a device, preset, clip,
 * sample, ... or the marks that the file is left out ({@link ExcludedMetadata}) or was skipped
 * ({@link SkippedMetadata}).
 */
public interface Metadata {
}
