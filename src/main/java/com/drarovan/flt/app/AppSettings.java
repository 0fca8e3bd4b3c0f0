package com.drarovan.flt.app;

import unnamed.ObservableHolder;

/**
 * The settings of the application that its panels bind to: the activation the trial activation
 * panel shows.
 */
public final class AppSettings
{
    private final ObservableHolder activationSetting = new ObservableHolder();

    public ObservableHolder getActivationSetting()
    {
        return this.activationSetting;
    }
}
