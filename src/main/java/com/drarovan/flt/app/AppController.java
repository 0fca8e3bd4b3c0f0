package com.drarovan.flt.app;

import java.io.File;
import java.util.List;

import com.drarovan.flt.packaging.manager.AvailablePackageData;

import unnamed.DocumentSlot;
import unnamed.HoverInfo;
import unnamed.NetworkEndpoint;
import unnamed.ObservableHolder;
import unnamed.Target;

/**
 * The running application as the controller of its documents, windows, packages and preferences,
 * as windows, dialogs and tasks call it.
 */
public interface AppController
{
    /**
     * The controller of the running application (the program's own, {@link ApplicationController}).
     */
    static AppController getInstance()
    {
        return MainApplication.current().getAppController();
    }

    static AppController instance()
    {
        return getInstance();
    }

    void setRemoteActive(boolean active);

    void registerPackagesDir(File dir);

    /**
     * Deletes the file or folder once nothing uses it any more, at the latest at the next start.
     */
    void scheduleDeletion(File file);

    void showError(Target context, String messageKey, Object[] args);

    /**
     * The preferences of the application, its key bindings among them.
     */
    AppPreferences getPreferences();

    Target getHoverComponent();

    ObservableHolder hoverTarget();

    HoverInfo getHoverInfo();

    DocumentSlot getActiveDocument();

    void onPreferencesChanged();

    void onPreferenceSelectionChanged();

    void requestAuthorization(AvailablePackageData availablePackage);

    void submitText(String text, boolean commit);

    List<NetworkEndpoint> getAvailableEndpoints();

    void connectDocument(NetworkEndpoint endpoint, Object document);
}
