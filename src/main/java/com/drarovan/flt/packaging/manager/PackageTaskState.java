package com.drarovan.flt.packaging.manager;

/**
 * What the package manager is doing with a package: nothing, or one step of installing it.
 */
public enum PackageTaskState
{
    IDLE,
    /** Queued behind other packages of the same request. */
    WAITING,
    DOWNLOADING,
    INSTALLING
}
