package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.Vst2DeviceId;

import unnamed.PluginDeviceData;
import unnamed.Vst2PresetRef;

/**
 * Document wrapper for a VST2 plugin device made from a preset of the extension API.
 */
public class Vst2PluginDeviceDocument extends PluginDeviceDocument
{
    /**
     * The device takes the preset's name and is made for the preset's plug-in (its unique id, no
     * sub id) and version; the file handle, when given, is attached to it.
     */
    public static Vst2PluginDeviceDocument fromPreset(Vst2PresetRef preset, FileHandle file) throws SerializationException
    {
        PluginDeviceData deviceData = PluginDeviceData.of(preset.getName(), new Vst2DeviceId(preset.getUid(), 0), preset.getVersion());
        return loadDevice(new Vst2PluginDeviceDocument(), deviceData, file, null);
    }

    protected Vst2PluginDeviceDocument()
    {
    }
}
