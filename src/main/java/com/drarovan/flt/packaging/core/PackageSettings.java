package com.drarovan.flt.packaging.core;

/**
 * What a package file is written with: its name and, for a package to install, its id.
 */
public class PackageSettings {
    private String name;
    private PackageId packageId;

    public PackageId getPackageId() {
        return packageId;
    }

    public void setPackageId(PackageId packageId) {
        this.packageId = packageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
