package com.drarovan.flt.packaging.manager;

/**
 * A package the package manager knows, as the lists of packages (required packages, packages
 * deprecated by a package, the manager's available packages) look items up by.
 */
public interface PackageHandle
{
}
