package com.drarovan.flt.packaging.manager;

/**
 * What installs the sound content packages the application chooses; the application holds one.
 */
public interface PackageInstaller
{
}
