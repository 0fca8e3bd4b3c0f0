package com.drarovan.flt.library.metadata.reader;

import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.flt.library.metadata.master.PluginMetadata;

/**
 * The plug-ins and the devices of plug-ins that the library knows, by the key a preset names its
 * plug-in with.
 */
public final class PluginRegistries
{
    private static final Plugins PLUGINS = new Plugins();
    private static final Devices DEVICES = new Devices();

    private PluginRegistries()
    {
    }

    public static Plugins plugins()
    {
        return PLUGINS;
    }

    public static Devices devices()
    {
        return DEVICES;
    }

    public static final class Plugins extends MetadataIndex<Object, PluginMetadata>
    {
        /**
         * The first plug-in known under the key, or null.
         */
        public PluginMetadata findPlugin(final Object key)
        {
            return findFirst(key);
        }
    }

    public static final class Devices extends MetadataIndex<Object, DeviceMetadata>
    {
        /**
         * The first device known under the key, or null.
         */
        public DeviceMetadata findDevice(final Object key)
        {
            return findFirst(key);
        }
    }
}
