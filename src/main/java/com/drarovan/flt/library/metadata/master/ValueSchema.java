package com.drarovan.flt.library.metadata.master;

/**
 * The schema of the values of a metadata item.
 */
public interface ValueSchema
{
}
