package com.drarovan.flt.library.metadata.master;

import unnamed.ItemDescriptor;

/**
 * Describes the metadata read from a file of the library ({@link FileMetadata}): the kind that the
 * descriptors of each file format's metadata extend. It makes no items of its own.
 */
public class BaseMetadataDescriptor extends ItemDescriptor {
    public static final BaseMetadataDescriptor INSTANCE = new BaseMetadataDescriptor("file_metadata", 0);

    protected BaseMetadataDescriptor(String name, int id) {
        super(name, id);
    }

    /**
     * The fields that every library file's metadata has (name, description, extension) are those
     * of the file type info descriptor, which describes {@link FileMetadata} too.
     */
    @Override
    public void initialize() {
        setSuperDescriptor(PresetDiscoveryFileTypeInfoDescriptor.INSTANCE);
    }

    @Override
    public Class getObjectClass() {
        return FileMetadata.class;
    }
}
