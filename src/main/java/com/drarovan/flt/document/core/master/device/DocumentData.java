package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceData;

/**
 * The document a plugin device document is loaded from (DeviceDocumentBase.load): made of the
 * device data the device is created with.
 */
public class DocumentData
{
    public static DocumentData of(DeviceData data)
    {
        return new DocumentData(data);
    }

    private DocumentData(DeviceData data)
    {
        mData = data;
    }

    private final DeviceData mData;
}
