package com.drarovan.flt.app;

import java.util.Locale;

import unnamed.ObservableHolder;

/**
 * The settings of the application that its panels bind to. The application's preferences
 * (com.drarovan.controlsurface.prefs.Preferences) are these settings: the studio application
 * returns them from getSettings().
 */
public interface AppSettings
{
    /**
     * The activation the trial activation panel shows; its view refreshes when this changes.
     */
    ObservableHolder getActivationSetting();

    /**
     * The locale values are formatted in (the block sizes, for one): the platform's.
     */
    default Locale getLocale()
    {
        return Locale.getDefault();
    }
}
