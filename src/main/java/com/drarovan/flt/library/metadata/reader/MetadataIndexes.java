package com.drarovan.flt.library.metadata.reader;

import com.drarovan.flt.library.metadata.master.ComponentMetadata;
import com.drarovan.flt.library.metadata.master.ModuleMetadata;
import com.drarovan.flt.library.metadata.master.PluginMetadata;

/**
 * The indexes of the metadata the library has read: plug-ins by plug-in id, modules by module id
 * and components by component id.
 */
public final class MetadataIndexes
{
    private static final MetadataIndex<Object, PluginMetadata> PLUGINS = new MetadataIndex<>();
    private static final MetadataIndex<Object, ModuleMetadata> MODULES = new MetadataIndex<>();
    private static final MetadataIndex<Object, ComponentMetadata> COMPONENTS = new MetadataIndex<>();

    private MetadataIndexes()
    {
    }

    public static MetadataIndex<Object, PluginMetadata> pluginIndex()
    {
        return PLUGINS;
    }

    public static MetadataIndex<Object, ModuleMetadata> moduleIndex()
    {
        return MODULES;
    }

    public static MetadataIndex<Object, ComponentMetadata> componentIndex()
    {
        return COMPONENTS;
    }
}
