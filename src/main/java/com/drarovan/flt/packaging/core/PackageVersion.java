package com.drarovan.flt.packaging.core;

/**
 * The version of a package's contents, as its id gives it (0 where no particular version is meant).
 */
public final class PackageVersion {
    private final Integer number;

    public PackageVersion(int number) {
        this.number = number;
    }

    /** The version number; the package lists order packages of the same date by it. */
    public Integer getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
