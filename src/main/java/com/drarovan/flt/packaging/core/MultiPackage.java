package com.drarovan.flt.packaging.core;

import java.util.List;

/**
 * A package with no content of its own that installs the packages it depends on.
 */
public class MultiPackage extends PackageMetadata {
    public MultiPackage(PackageId id, String name, String description, String homepageUrl, String vendorUrl,
                        List<PackageId> dependencyIds) {
        super(id, name, description, homepageUrl, vendorUrl, dependencyIds);
    }

    @Override
    public boolean isMulti() {
        return true;
    }

    public void removeDependency(PackageId id) {
        dependencyIds.remove(id);
    }
}
