package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.OutputConfiguration;

import unnamed.ItemDescriptor;

/**
 * Describes the virtual devices of an audio graph: the output configurations a user makes of the ports.
 */
public class VirtualDeviceDescriptor extends ItemDescriptor
{
    public static final VirtualDeviceDescriptor INSTANCE = new VirtualDeviceDescriptor();

    private VirtualDeviceDescriptor()
    {
        // 19810 is a class id no other class uses.
        super("virtual_device", 19810);
    }

    @Override
    public Class getInstanceClass()
    {
        return OutputConfiguration.class;
    }
}
