package com.drarovan.flt.packaging.core;

/**
 * Something that belongs to one content package and can be looked up by that package's id: the
 * id itself, a package entry, a candidate or a known package of the package manager.
 */
public interface PackageKey {
    PackageId getId();
}
