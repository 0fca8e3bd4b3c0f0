/*
 * Describes SFZ metadata objects by chaining to BaseMetadataDescriptor for all parameters and
 * value access, and builds plain SfzMetadata instances through createSfzMetadata.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * Describes SFZ metadata objects; adds no parameters of its own.
 */
public class SfzMetadataDescriptor extends BaseMetadataDescriptor {
    public static final SfzMetadataDescriptor
            INSTANCE =
            new SfzMetadataDescriptor();

    private SfzMetadataDescriptor() {
        super("sfz_metadata", 1430);
    }

    @Override
    public void initialize() {
        setSuperDescriptor(BaseMetadataDescriptor.INSTANCE);
    }

    @Override
    protected void collectParameters(List list) {
        // Only inherited parameters are collected, so the list holds just what the superclass
        // chain adds.
        super.collectParameters(list);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public Class getObjectClass() {
        return SfzMetadata.class;
    }

    protected SfzMetadata createSfzMetadata() {
        return new SfzMetadata();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    protected ModelObject createObject() {
        // A subclass can override createSfzMetadata to change the object built here.
        return createSfzMetadata();
    }
}
