package com.drarovan.flt.app;

import java.util.Locale;

import unnamed.ObservableHolder;

/**
 * The settings of the application that its panels bind to. The application's preferences
 * (com.drarovan.controlsurface.prefs.Preferences) are these settings: the studio application
 * returns them from getSettings().
 */
public interface AppSettings extends com.drarovan.controlsurface.prefs.PrefsSource
{
    /**
     * The activation the trial activation panel shows; its view refreshes when this changes.
     */
    ObservableHolder getActivationSetting();

    /**
     * The display preferences: how waveforms are drawn.
     */
    com.drarovan.controlsurface.prefs.DisplaySettings getDisplay();

    /**
     * The controllers whose sources the input menu offers.
     */
    com.drarovan.controlsurface.prefs.ControllerSources getSourceSelector();

    /**
     * The controllers the preferences hold, each with its enabled flag and running instance.
     */
    com.drarovan.controlsurface.prefs.ControllerPreferenceList getWidgets();

    /**
     * The busses the input menu offers as track inputs.
     */
    com.drarovan.controlsurface.prefs.InputBusses getTarget();

    /**
     * The settings of the content browser: which sections of the file info show.
     */
    com.drarovan.controlsurface.prefs.BrowserPreferences browser();

    /**
     * Writes the settings to the file they are read from at the start.
     */
    void save();

    /**
     * The locale values are formatted in (the block sizes, for one): the platform's.
     */
    default Locale getLocale()
    {
        return Locale.getDefault();
    }
}
