/*
 * Builds plugin device documents in four ways: from existing document data, from a plugin id, type
 * and version, from raw PluginDeviceData, or by reading a file handle. Every path creates an empty
 * instance, runs load (the base load followed by refreshState) and then finishLoad. fromDeviceData
 * also initializes the loaded document with the original data, file and metadata. The overrides
 * tie the base class to PluginDeviceData: they name it as the data class, create it for new
 * bindings and wrap it back into DocumentData.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.FileReadException;
import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.ramona.serial.ReadOptions;

import java.io.File;
import java.io.IOException;

import unnamed.AssertUtil;
import unnamed.DeviceBinding;
import unnamed.PluginDeviceData;
import unnamed.DocumentContent;
import unnamed.DocumentRoot;
import unnamed.FltDocument;

public class PluginDeviceDocument extends DeviceDocumentBase implements DocumentContent
{
    public static PluginDeviceDocument fromDocument(DocumentData data)
    {
        PluginDeviceDocument pluginDeviceDocument = new PluginDeviceDocument();
        // finishLoad runs after load, and consistency is asserted only after both have run.
        pluginDeviceDocument.load(data.getRoot(), data);
        pluginDeviceDocument.finishLoad();
        assert AssertUtil.isTrue(pluginDeviceDocument.isConsistent());
        return pluginDeviceDocument;
    }

    public static PluginDeviceDocument fromFile(String deviceId, DeviceTrack deviceType, String version, File moduleFile) throws IOException
    {
        PluginDeviceData deviceData = PluginDeviceData.of(deviceId, deviceType, version);
        // Only the module file's name is used, and no file handle or metadata is attached.
        deviceData.setName(moduleFile.getName());
        return fromDeviceData(deviceData, null, null);
    }

    public static PluginDeviceDocument fromDeviceData(PluginDeviceData data, FileHandle file, Metadata metadata) throws IOException
    {
        assert AssertUtil.isTrue(data != null);
        // The data is wrapped and loaded first. Then initialize receives the original data, the
        // file and the metadata.
        PluginDeviceDocument device = fromDocument(DocumentData.of(data));
        device.initialize(data, file, metadata, true, null);
        assert AssertUtil.isTrue(device.isConsistent());
        return device;
    }

    public static PluginDeviceDocument fromStream(FileHandle handle, ReadOptions options) throws FileReadException
    {
        // Follows the same load-then-finishLoad sequence as fromDocument, but on data read through
        // the handle with the given options. Read failures surface as FileReadException.
        DocumentData flt = DocumentData.read(handle, options);
        PluginDeviceDocument device = new PluginDeviceDocument();
        device.load(flt.getRoot(), flt);
        device.finishLoad();
        return device;
    }

    protected PluginDeviceDocument()
    {
    }

    protected void load(DocumentRoot root, DocumentData data)
    {
        super.load(root, data);
        refreshState();
    }

    protected PluginDeviceData createDeviceData(DeviceBinding binding)
    {
        return PluginDeviceData.of("", this, binding);
    }

    @Override
    protected Class getDataClass()
    {
        return PluginDeviceData.class;
    }

    protected DocumentData toFlt(FltDocument device)
    {
        // Casts to PluginDeviceData, so any other FltDocument throws ClassCastException.
        return DocumentData.of((PluginDeviceData)device);
    }

    @Override
    protected DeviceOwner toDeviceOwner(FltDocument device)
    {
        // The DocumentData built by toFlt serves directly as the device owner.
        return toFlt(device);
    }

    @Override
    protected FltDocument createDocument(DeviceBinding binding)
    {
        return createDeviceData(binding);
    }
}
