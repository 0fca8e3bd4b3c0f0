package com.drarovan.flt.packaging.manager;

import unnamed.TaskCallbacks;

/**
 * The application's side of the package support: set once at start, before any package is
 * listed or installed.
 */
public final class PackageSupport
{
    private static TaskCallbacks callbacks;

    private PackageSupport()
    {
    }

    public static synchronized void init(final TaskCallbacks taskCallbacks)
    {
        assert callbacks == null;
        callbacks = taskCallbacks;
    }

    /**
     * What the application handed in; null before init.
     */
    static synchronized TaskCallbacks getCallbacks()
    {
        return callbacks;
    }
}
