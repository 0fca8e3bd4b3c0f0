/*
 * Describes the `mp4_metadata` record kind under id 0x01c1. It initializes from `BASE_FIELDS`,
 * adds no fields beyond the superclass's, and builds each new `Mp4Metadata` record through
 * `createRecord`.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

public class Mp4MetadataDescriptor extends MetadataDescriptor
{
    @Override
    public void initialize()
    {
        initialize( BASE_FIELDS );
        
    }

    @Override
    protected void collectFields( List llm )
    {
        super.collectFields( llm );
    }

    @Override
    public void postInitialize()
    {
        super.postInitialize();
    }

    @Override
    public Class getObjectClass()
    {
        return Mp4Metadata.class;
    }

    protected Mp4Metadata createRecord()
    {
        return new Mp4Metadata();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    /**
     * This is the only instance, because the constructor is private.
     */
    public final static Mp4MetadataDescriptor INSTANCE = new Mp4MetadataDescriptor();

    private Mp4MetadataDescriptor()
    {
        super( "mp4_metadata", 0x01c1 );
    }

    /**
     * Returns a fresh `Mp4Metadata` on each call by delegating to `createRecord`.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance()
    {
        return createRecord();
    }
}
