package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.ClapDeviceId;

/**
 * A device node that hosts a CLAP plug-in.
 */
public abstract class ClapDeviceNode extends DeviceDocumentBase
{
    /** The id of the hosted CLAP plug-in. */
    public abstract ClapDeviceId getPluginId();
}
