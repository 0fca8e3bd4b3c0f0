package com.drarovan.flt.packaging.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What a package source tells about one package: its id and name, its texts and links, and the
 * ids of the packages it needs.
 */
public abstract class PackageMetadata implements PackageKey {
    private final PackageId id;
    private final String name;
    private final String description;
    private final String homepageUrl;
    private final String vendorUrl;
    protected final List<PackageId> dependencyIds;

    protected PackageMetadata(PackageId id, String name, String description, String homepageUrl, String vendorUrl,
                              List<PackageId> dependencyIds) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.homepageUrl = homepageUrl;
        this.vendorUrl = vendorUrl;
        this.dependencyIds = new ArrayList<>(dependencyIds);
    }

    public PackageId getId() {
        return id;
    }

    @Override
    public PackageId getPackageId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public List<PackageId> getDependencyIds() {
        return dependencyIds;
    }

    /**
     * True for a package that only gathers other packages, see MultiPackage.
     */
    public boolean isMulti() {
        return false;
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
