package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

import unnamed.WavetableDataHolder;

/**
 * The wavetable settings stored in a WAV file's metadata (its "wavetable_data" field).
 */
public class WavetableData extends ModelObject implements WavetableDataHolder
{
    public WavetableData()
    {
    }
}
