package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.ClapDeviceId;
import com.drarovan.flt.library.metadata.master.Metadata;

import java.io.File;

import unnamed.AssertUtil;
import unnamed.DeviceData;
import unnamed.DocumentContent;
import unnamed.DocumentRoot;

/**
 * Document wrapper for a CLAP plugin device: the CLAP counterpart of PluginDeviceDocument.
 */
public class ClapDevice extends ClapDeviceNode implements DocumentContent
{
    public static ClapDevice fromDocument(DocumentData data)
    {
        ClapDevice clapDevice = new ClapDevice();
        // finishLoad must run after load, which also refreshes the state.
        clapDevice.load(data.getRoot(), data);
        clapDevice.finishLoad();
        assert AssertUtil.isTrue(clapDevice.isConsistent());
        return clapDevice;
    }

    /**
     * The device name is taken from the module file's name, and no file handle or metadata is
     * attached.
     */
    public static ClapDevice fromFile(String pluginName, ClapDeviceId pluginId, String version, File moduleFile)
    {
        DeviceData deviceData = DeviceData.of(pluginName, pluginId, version);
        deviceData.setName(moduleFile.getName());
        ClapDevice device = fromDeviceData(deviceData, null, null);
        device.mPluginId = pluginId;
        return device;
    }

    public static ClapDevice fromDeviceData(DeviceData data, FileHandle file, Metadata metadata)
    {
        assert AssertUtil.isTrue(data != null);
        ClapDevice device = fromDocument(DocumentData.of(data));
        // The loaded structure is in place before the device data, file and metadata are applied.
        device.initialize(data, file, metadata, true, null);
        assert AssertUtil.isTrue(device.isConsistent());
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

    /** The id this device was made with (fromFile). */
    @Override
    public ClapDeviceId getPluginId()
    {
        return mPluginId;
    }

    private ClapDeviceId mPluginId;
}
