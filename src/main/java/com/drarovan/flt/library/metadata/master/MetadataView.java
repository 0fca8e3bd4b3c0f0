package com.drarovan.flt.library.metadata.master;

/**
 * A metadata item with the schema of its values.
 */
public interface MetadataView extends MetadataHandle
{
   ValueSchema getValueSchema();

   MetadataView toMetadataView();
}
