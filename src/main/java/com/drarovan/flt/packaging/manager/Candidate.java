/*
 * Immutable record pairing a package's metadata with the SourceScan that offers it and a
 * caller-supplied creation time; its package id, as a PackageKey, is read from the metadata.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageKey;
import com.drarovan.flt.packaging.core.PackageMetadata;

/**
 * A package found by a scan, with the source that offers it and when it was made.
 */
public class Candidate implements PackageKey
{
    private final PackageMetadata entry;
    private final SourceScan source;
    private final long creationTime;

    public Candidate(PackageMetadata entry, SourceScan source, long creationTime)
    {
        this.entry = entry;
        this.source = source;
        this.creationTime = creationTime;
    }

    public PackageId getId()
    {
        // getId and getPackageId both ask the metadata each time, so they always agree.
        return entry.getId();
    }

    @Override
    public PackageId getPackageId()
    {
        return entry.getId();
    }

    public PackageMetadata getEntry()
    {
        return entry;
    }

    public SourceScan getSource()
    {
        return source;
    }

    /**
     * Stored as given; the constructor applies no unit or range check.
     */
    public long getCreationTime()
    {
        return creationTime;
    }
}
