package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.ClapDeviceId;
import com.drarovan.flt.library.metadata.master.Metadata;

import java.io.File;

import unnamed.PluginDeviceData;
import unnamed.DocumentContent;
import unnamed.DocumentRoot;

/**
 * Document wrapper for a CLAP plugin device: the CLAP counterpart of PluginDeviceDocument.
 */
public class ClapDevice extends ClapDeviceNode implements DocumentContent
{
    /**
     * The device name is taken from the module file's name, and no file handle or metadata is
     * attached.
     */
    public static ClapDevice fromFile(String pluginName, ClapDeviceId pluginId, String version, File moduleFile)
    {
        PluginDeviceData deviceData = PluginDeviceData.of(pluginName, pluginId, version);
        deviceData.setName(moduleFile.getName());
        ClapDevice device = loadDevice(new ClapDevice(), deviceData, null, null);
        device.mPluginId = pluginId;
        return device;
    }

    protected ClapDevice()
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
        mPluginId = (ClapDeviceId) data.getDeviceId();
    }

    /** The id this device was made with (fromFile). */
    @Override
    public ClapDeviceId getPluginId()
    {
        return mPluginId;
    }

    private ClapDeviceId mPluginId;
}
