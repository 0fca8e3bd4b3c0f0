package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.Vst2DeviceId;
import com.drarovan.flt.library.metadata.master.Metadata;

import java.io.File;

import unnamed.AssertUtil;
import unnamed.DeviceData;
import unnamed.DocumentContent;
import unnamed.DocumentRoot;

/**
 * Document wrapper for a VST2 plugin device: the VST2 counterpart of PluginDeviceDocument.
 */
public class Vst2Device extends Vst2DeviceNode implements DocumentContent
{
    public static Vst2Device fromDocument(DocumentData data)
    {
        Vst2Device vst2Device = new Vst2Device();
        // finishLoad must run after load, which also refreshes the state.
        vst2Device.load(data.getRoot(), data);
        vst2Device.finishLoad();
        assert AssertUtil.isTrue(vst2Device.isConsistent());
        return vst2Device;
    }

    /**
     * The device name is taken from the module file's name, and no file handle or metadata is
     * attached.
     */
    public static Vst2Device fromFile(String pluginName, Vst2DeviceId pluginId, int version, File moduleFile)
        throws SerializationException
    {
        DeviceData deviceData = DeviceData.of(pluginName, pluginId, version);
        deviceData.setName(moduleFile.getName());
        Vst2Device device = fromDeviceData(deviceData, null, null);
        device.mPluginId = pluginId;
        return device;
    }

    public static Vst2Device fromDeviceData(DeviceData data, FileHandle file, Metadata metadata)
    {
        assert AssertUtil.isTrue(data != null);
        Vst2Device device = fromDocument(DocumentData.of(data));
        // The loaded structure is in place before the device data, file and metadata are applied.
        device.initialize(data, file, metadata, true, null);
        assert AssertUtil.isTrue(device.isConsistent());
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

    /** The id this device was made with (fromFile). */
    @Override
    public Vst2DeviceId getPluginId()
    {
        return mPluginId;
    }

    private Vst2DeviceId mPluginId;
}
