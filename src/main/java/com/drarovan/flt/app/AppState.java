package com.drarovan.flt.app;

import unnamed.Version;

/**
 * What the running program tells about itself to the files it writes: the major and minor number
 * of its version.
 */
public final class AppState
{
    private static final AppState INSTANCE = new AppState();

    private AppState()
    {
    }

    public static AppState getInstance()
    {
        return INSTANCE;
    }

    public int getMajor()
    {
        return version().getMajor();
    }

    /**
     * The point update, the second number of the version.
     */
    public int getMinor()
    {
        return version().getPointUpdate();
    }

    private static Version version()
    {
        final Version version = FloatApplication.getInstance().getVersion();
        if (version == null) {
            throw new IllegalStateException("The version of this build is unknown");
        }
        return version;
    }
}
