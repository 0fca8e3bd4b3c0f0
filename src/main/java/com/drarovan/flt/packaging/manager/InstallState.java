package com.drarovan.flt.packaging.manager;

/**
 * Whether a package is installed, and whether a newer version of it can be installed.
 */
public enum InstallState
{
    NOT_INSTALLED,
    INSTALLED,
    UPDATABLE
}
