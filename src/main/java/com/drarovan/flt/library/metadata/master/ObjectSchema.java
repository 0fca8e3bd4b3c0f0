package com.drarovan.flt.library.metadata.master;

/**
 * The schema of a metadata item seen by reference.
 */
public interface ObjectSchema
{
}
