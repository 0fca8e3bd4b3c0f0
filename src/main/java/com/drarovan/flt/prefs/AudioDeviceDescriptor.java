package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.EnginePortContainer;

import unnamed.ItemDescriptor;

/**
 * Describes the audio device of an audio graph: the engine ports the graph connects.
 */
public class AudioDeviceDescriptor extends ItemDescriptor
{
    public static final AudioDeviceDescriptor INSTANCE = new AudioDeviceDescriptor();

    private AudioDeviceDescriptor()
    {
        // 19809 is a class id no other class uses.
        super("audio_device", 19809);
    }

    @Override
    public Class getInstanceClass()
    {
        return EnginePortContainer.class;
    }
}
