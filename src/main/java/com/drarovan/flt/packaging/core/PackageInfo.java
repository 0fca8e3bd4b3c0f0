package com.drarovan.flt.packaging.core;

/**
 * What the package list tells of a package offered for install: its vendor, and whether it comes
 * from an artist.
 */
public interface PackageInfo {
    String getVendor();

    boolean isArtist();
}
