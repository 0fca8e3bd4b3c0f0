package com.drarovan.flt.app;

import unnamed.BoolValue;
import unnamed.ChangeListener;
import unnamed.Envelope;
import unnamed.IconTheme;
import unnamed.LicenseManager;

/**
 * The running application as the activation panel, the file icons and the browser panels see it.
 * It is the application object, reached like {@link AppContext}.
 */
public interface App
{
    static App getInstance()
    {
        return (App) Application.getInstance();
    }

    static App get()
    {
        return getInstance();
    }

    ActivationState getActivationState();

    LicenseManager getLicenseManager();

    /**
     * Whether the panels show their help links.
     */
    BoolValue getShowHelpValue();

    IconTheme getIconRegistry();

    AppSettings getSettings();

    /**
     * The listener that follows changes of the object stored under the key.
     */
    ChangeListener getChangeListener(Object key);

    /**
     * Opens a file by path: a project or template as a document, a device or media file into the
     * selected document; the callback hears of a file type that can't be opened.
     */
    void openPath(String path, Envelope callback);

    /**
     * Enters the program's demo mode, where it may be entered; a demo grants no licence.
     */
    void enterDemoMode();
}
