package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.Vst2DeviceId;

/**
 * A device node that hosts a VST2 plug-in.
 */
public abstract class Vst2DeviceNode extends DeviceDocumentBase
{
    /** The id of the hosted VST2 plug-in. */
    public abstract Vst2DeviceId getPluginId();
}
