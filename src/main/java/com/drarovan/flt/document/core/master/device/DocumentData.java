package com.drarovan.flt.document.core.master.device;

import unnamed.DocumentRoot;
import unnamed.PluginDeviceData;

/**
 * The document a plugin device document is loaded from (DeviceDocumentBase.load): made of the
 * device data the device is created with.
 */
public class DocumentData
{
    public static DocumentData of(PluginDeviceData data)
    {
        return new DocumentData(data);
    }

    private DocumentData(PluginDeviceData data)
    {
        mData = data;
    }

    /** The root of the document: the device data it is made of. */
    public DocumentRoot getRoot()
    {
        return mData;
    }

    private final PluginDeviceData mData;
}
