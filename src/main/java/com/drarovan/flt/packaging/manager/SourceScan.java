package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageId;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * A place packages are offered from. The package manager scans every source on a worker thread,
 * then reads what each found.
 */
public interface SourceScan
{
    /**
     * Looks for the packages the source offers now; runs on a worker thread.
     */
    void scan();

    /**
     * The packages found by the last scan, as PackageMetadata, in the source's order.
     */
    List getEntries();

    /**
     * Makes the files of the package the source offers under the id available in a local folder,
     * fetching them into the given downloads folder when the source doesn't hold them as a folder,
     * and returns that folder; runs on a worker thread.
     */
    File fetch(PackageId id, File downloads) throws IOException;
}
