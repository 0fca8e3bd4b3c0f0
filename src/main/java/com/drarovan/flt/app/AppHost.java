package com.drarovan.flt.app;

import java.util.List;

import com.drarovan.controlsurface.prefs.UniqueNamedSetting;

/**
 * The running application as the input menus of the tracks see it: its settings, the audio busses
 * of the audio set-up, the dialog that adds a controller and the adding of a buss. It is the
 * application object, reached like {@link App}.
 */
public interface AppHost
{
    static AppHost get()
    {
        return (AppHost) Application.getInstance();
    }

    AppSettings getSettings();

    /**
     * The busses of the audio set-up: the outputs when the flag is set, else the inputs.
     */
    List<UniqueNamedSetting> getBussSettings(boolean outputs);

    /**
     * Opens the dialog in which the user adds a controller.
     */
    void openControllerPicker();

    /**
     * Adds a stereo input buss to the selected audio device, as the menu's "Add Buss..." entry asks.
     */
    void addInputBuss();
}
