package com.drarovan.flt.library.metadata.reader;

import com.drarovan.flt.library.metadata.master.PluginMetadata;

/**
 * The plug-ins whose metadata the library has read, by format: VST2 plug-ins by their integer id,
 * VST3 and CLAP plug-ins by their string id.
 */
public final class PluginMetadataReader
{
    private static final MetadataIndex<Integer, PluginMetadata> VST2 = new MetadataIndex<>();
    private static final MetadataIndex<String, PluginMetadata> VST3 = new MetadataIndex<>();
    private static final MetadataIndex<String, PluginMetadata> CLAP = new MetadataIndex<>();

    private PluginMetadataReader()
    {
    }

    public static MetadataIndex<Integer, PluginMetadata> vst2()
    {
        return VST2;
    }

    public static MetadataIndex<String, PluginMetadata> vst3()
    {
        return VST3;
    }

    public static MetadataIndex<String, PluginMetadata> clap()
    {
        return CLAP;
    }
}
