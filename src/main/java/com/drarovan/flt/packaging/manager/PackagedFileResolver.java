package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageEntry;

import java.io.File;

/**
 * Turns the id of a file inside a content package into the installed file, and back.
 */
public interface PackagedFileResolver
{
    /**
     * The installed file, or null when its package is not installed.
     */
    File resolve(PackageEntry id);

    /**
     * The id of a file inside an installed package, or null for a file outside every one.
     */
    PackageEntry findId(File file);
}
