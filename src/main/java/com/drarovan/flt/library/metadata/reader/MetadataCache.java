package com.drarovan.flt.library.metadata.reader;

import java.io.File;

import unnamed.LayerEvents;

/**
 * Where the metadata read from files is kept between runs: a folder in the application's data
 * folder, written with the model's types. Set once at start.
 */
public final class MetadataCache
{
    private static File directory;
    private static LayerEvents types;

    private MetadataCache()
    {
    }

    public static synchronized void init(final File dataDirectory, final LayerEvents modelTypes)
    {
        directory = new File(dataDirectory, "metadata-cache");
        directory.mkdirs();
        types = modelTypes;
    }
}
