package com.drarovan.flt.library.metadata.master;

/**
 * Metadata as a metadata reader hands it out, before its kind is known.
 */
public interface MetadataBase
{
}
