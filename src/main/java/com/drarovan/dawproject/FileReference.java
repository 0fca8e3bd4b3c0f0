package com.drarovan.dawproject;

/**
 * A file a project uses: a path inside the project archive, or outside it when external.
 */
public class FileReference
{
    public String path;

    /** True when path is a file outside the archive. */
    public Boolean external;
}
