package com.drarovan.flt.packaging.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * What the package manager knows at one moment: the ids of the packages that can be had, of
 * those installed, and the metadata of the content packages found. The manager publishes a new
 * catalog after each refresh, for readers on any thread.
 */
public final class PackCatalog {
    private static volatile PackCatalog current;

    private final Set<PackageId> availableIds;
    private final Set<PackageId> installedIds;
    private final List<ContentPackageMetadata> packages;

    private PackCatalog(Set<PackageId> availableIds, Set<PackageId> installedIds, List<ContentPackageMetadata> packages) {
        this.availableIds = Collections.unmodifiableSet(availableIds);
        this.installedIds = Collections.unmodifiableSet(installedIds);
        this.packages = Collections.unmodifiableList(packages);
    }

    public static PackCatalog create(Set availableIds, Set installedIds, List packages) {
        return new PackCatalog(availableIds, installedIds, packages);
    }

    /**
     * Makes the catalog the current one; null when the manager has no scan result yet.
     */
    public static void publish(PackCatalog catalog) {
        current = catalog;
    }

    public static PackCatalog getCurrent() {
        return current;
    }

    public Set<PackageId> getAvailableIds() {
        return availableIds;
    }

    public Set<PackageId> getInstalledIds() {
        return installedIds;
    }

    public List<ContentPackageMetadata> getPackages() {
        return packages;
    }
}
