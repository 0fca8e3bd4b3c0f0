package com.drarovan.flt.app;

import java.io.File;

import unnamed.ObservableHolder;

/**
 * The settings of the application that its panels bind to: the activation the trial activation
 * panel shows, and where the installed packages live.
 */
public final class AppSettings
{
    private final ObservableHolder activationSetting = new ObservableHolder();
    private File packagesHome;

    public ObservableHolder getActivationSetting()
    {
        return this.activationSetting;
    }

    /**
     * The folder that holds the folder of installed packages, where the user moved them; null
     * for the default one.
     */
    public File getPackagesHome()
    {
        return this.packagesHome;
    }

    public void setPackagesHome(final File packagesHome)
    {
        this.packagesHome = packagesHome;
    }
}
