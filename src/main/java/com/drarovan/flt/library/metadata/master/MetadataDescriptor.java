package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the metadata of a library file kind that adds no fields to those of every library
 * file; such a descriptor initializes from {@link #BASE_FIELDS}.
 */
public class MetadataDescriptor extends BaseMetadataDescriptor
{
    /**
     * The fields of every library file's metadata.
     */
    protected static final List BASE_FIELDS = new ArrayList();

    protected MetadataDescriptor( String name, int id )
    {
        super( name, id );
    }
}
