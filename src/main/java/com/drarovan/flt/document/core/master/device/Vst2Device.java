package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.Vst2DeviceId;
import com.drarovan.flt.library.metadata.master.Metadata;

import java.io.File;

import unnamed.PluginDeviceData;
import unnamed.DocumentContent;
import unnamed.DocumentRoot;

/**
 * Document wrapper for a VST2 plugin device: the VST2 counterpart of PluginDeviceDocument.
 */
public class Vst2Device extends Vst2DeviceNode implements DocumentContent
{
    /**
     * The device name is taken from the module file's name, and no file handle or metadata is
     * attached.
     */
    public static Vst2Device fromFile(String pluginName, Vst2DeviceId pluginId, int version, File moduleFile)
        throws SerializationException
    {
        PluginDeviceData deviceData = PluginDeviceData.of(pluginName, pluginId, version);
        deviceData.setName(moduleFile.getName());
        Vst2Device device = loadDevice(new Vst2Device(), deviceData, null, null);
        device.mPluginId = pluginId;
        return device;
    }

    protected Vst2Device()
    {
    }

    protected void load(DocumentRoot root, DocumentData data)
    {
        super.load(root, data);
        refreshState();
    }

    /** The device hosts the plug-in its data names (a device read back or copied too). */
    @Override
    protected void initialize(PluginDeviceData data, FileHandle file, Metadata metadata, boolean loaded, Object options)
    {
        super.initialize(data, file, metadata, loaded, options);
        mPluginId = (Vst2DeviceId) data.getDeviceId();
    }

    /** The id this device was made with (fromFile). */
    @Override
    public Vst2DeviceId getPluginId()
    {
        return mPluginId;
    }

    private Vst2DeviceId mPluginId;
}
