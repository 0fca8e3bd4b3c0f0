package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of {@link WavetableData}, the type of a WAV metadata's "wavetable_data" field.
 */
public class WavetableDataSchema extends MetadataSchema
{
    public static final WavetableDataSchema INSTANCE = new WavetableDataSchema();

    private WavetableDataSchema()
    {
        super("wavetable_data", 10654);
    }

    @Override
    public Class getItemClass()
    {
        return WavetableData.class;
    }
}
