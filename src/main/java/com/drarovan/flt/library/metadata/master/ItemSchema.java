package com.drarovan.flt.library.metadata.master;

/**
 * The schema of a metadata item as a node of the metadata tree.
 */
public interface ItemSchema
{
}
