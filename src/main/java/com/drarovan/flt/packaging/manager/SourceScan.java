package com.drarovan.flt.packaging.manager;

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
}
