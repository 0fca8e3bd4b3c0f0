package com.drarovan.flt.packaging.core;

/**
 * Something that belongs to one content package and can be looked up by that package's id: the
 * id itself, a package entry, a candidate or a known package of the package manager.
 */
public interface PackageKey {
    /**
     * Not named getId: a known package is a model object, whose getId is its number in the model.
     */
    PackageId getPackageId();
}
