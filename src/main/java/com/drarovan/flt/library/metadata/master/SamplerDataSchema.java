package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of {@link SamplerData}, the type of a WAV metadata's "sampler_data" field.
 */
public class SamplerDataSchema extends MetadataSchema
{
    public static final SamplerDataSchema INSTANCE = new SamplerDataSchema();

    private SamplerDataSchema()
    {
        super("sampler_data", 2224);
    }

    @Override
    public Class getItemClass()
    {
        return SamplerData.class;
    }
}
