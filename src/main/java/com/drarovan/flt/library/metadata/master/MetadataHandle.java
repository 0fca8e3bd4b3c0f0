package com.drarovan.flt.library.metadata.master;

/**
 * A metadata item with its metadata schema.
 */
public interface MetadataHandle extends MetadataItemRef
{
   MetadataSchema getMetadataSchema();

   MetadataHandle toMetadataHandle();
}
