package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

import unnamed.SamplerDataHolder;

/**
 * The sampler settings stored in a WAV file's metadata (its "sampler_data" field).
 */
public class SamplerData extends ModelObject implements SamplerDataHolder
{
    public SamplerData()
    {
    }
}
