package com.drarovan.flt.packaging.manager;

/**
 * What the package manager's "package state changed" signal carries: the manager whose packages
 * changed.
 */
public class PackageStateChangedValue
{
    private final PackageManager manager;

    public PackageStateChangedValue(PackageManager manager)
    {
        this.manager = manager;
    }

    public PackageManager getPackageManager()
    {
        return manager;
    }
}
