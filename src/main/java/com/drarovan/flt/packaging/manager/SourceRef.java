package com.drarovan.flt.packaging.manager;

import java.util.List;

/**
 * A source of packages the manager lists and scans: its kind (1 for a single file), its items and
 * the packs it offers.
 */
public interface SourceRef extends SourceScan
{
    int getKind();

    Object getItem(int index);

    List getPacks();

    /**
     * The places the source offers packages from, in the order they are searched.
     */
    List getLocations();

    /**
     * The source that offers the packages of the package repository the checker reads.
     */
    static SourceRef forRepository(String name, RepositoryChecker checker)
    {
        return new PackageSource(name, List.of(checker));
    }

    /**
     * The source that offers the packages of the given locations (SourceScan), the first one first.
     */
    static SourceRef forLocations(String name, List locations)
    {
        return new PackageSource(name, locations);
    }
}
