/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject;

import com.drarovan.dawproject.device.Device;

import java.util.List;

/**
 * A mixer channel with its devices, level, pan, mute and solo, sends and output.
 */
public class Channel extends Lane
{
    public MixerRole role;

    public RealParameter volume;

    public RealParameter pan;

    public BoolParameter mute;

    public Boolean solo;

    /** The channel this one's output goes to; none for the master. */
    public Channel destination;

    /** Null while the channel has no sends. */
    public List<Send> sends;

    /** Null while the channel has no devices. */
    public List<Device> devices;
}
