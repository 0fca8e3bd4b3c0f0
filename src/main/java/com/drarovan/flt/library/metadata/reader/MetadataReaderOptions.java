package com.drarovan.flt.library.metadata.reader;

/**
 * The options metadata is read with; the application hands in its defaults at start.
 */
public interface MetadataReaderOptions
{
}
