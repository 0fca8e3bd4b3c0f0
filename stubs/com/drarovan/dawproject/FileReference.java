/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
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
