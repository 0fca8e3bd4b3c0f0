package com.drarovan.flt.library.metadata.master;

/**
 * A metadata item as a node of the metadata tree, with its item schema.
 */
public interface NodeHandle extends MetadataView
{
   ItemSchema getItemSchema();

   NodeHandle toNodeHandle();
}
