/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.device;

import com.drarovan.dawproject.BoolParameter;
import com.drarovan.dawproject.FileReference;
import com.drarovan.dawproject.Parameter;
import com.drarovan.dawproject.Referenceable;

import java.util.ArrayList;
import java.util.List;

/**
 * A device of a channel's chain, with its stored state and the parameters automation can target.
 */
public class Device extends Referenceable
{
    public BoolParameter enabled;

    public DeviceRole deviceRole;

    /** False when the device is kept but not loaded. */
    public Boolean loaded;

    public String deviceName;

    /** The plugin's or device's own identifier. */
    public String deviceID;

    /** The stored state (preset) of the device. */
    public FileReference state;

    public List<Parameter> automatedParameters = new ArrayList<>();
}
