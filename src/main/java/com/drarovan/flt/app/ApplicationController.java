package com.drarovan.flt.app;

import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.DirectoryUtil;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.windowing_system.TextInputConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DocumentSlot;
import unnamed.HoverInfo;
import unnamed.NetworkEndpoint;
import unnamed.ObservableHolder;
import unnamed.Target;

/**
 * The program's controller of its windows, as they call it (AppController.getInstance()): it hands
 * on to the running application and holds what the windows share, the hover among it.
 */
public class ApplicationController implements AppController
{
    private final MainApplication application;
    private final ObservableHolder hover = new ObservableHolder();
    private final DocumentSlot activeDocument = new DocumentSlot();
    private final List<File> packagesDirs = new ArrayList<>();
    private final List<File> scheduledDeletions = new ArrayList<>();
    private final List<NetworkEndpoint> endpoints = new ArrayList<>();
    private boolean remoteActive;

    public ApplicationController(final MainApplication application)
    {
        this.application = application;
    }

    @Override
    public void setRemoteActive(final boolean active)
    {
        this.remoteActive = active;
    }

    @Override
    public void registerPackagesDir(final File dir)
    {
        this.packagesDirs.add(dir);
    }

    /**
     * The files are deleted when the program ends.
     */
    @Override
    public synchronized void scheduleDeletion(final File file)
    {
        if (this.scheduledDeletions.isEmpty()) {
            Runtime.getRuntime().addShutdownHook(new Thread(this::deleteScheduled));
        }
        this.scheduledDeletions.add(file);
    }

    private synchronized void deleteScheduled()
    {
        for (final File file : this.scheduledDeletions) {
            try {
                DirectoryUtil.deleteDirectory(file);
            }
            catch (final CouldNotDeleteDirectoryException ex) {
                unnamed.Checks2.LOG.log("Could not delete " + file, ex);
            }
        }
    }

    @Override
    public void showError(final Target context, final String messageKey, final Object[] args)
    {
        this.application.showError(context, messageKey, args);
    }

    @Override
    public AppPreferences getPreferences()
    {
        return this.application.getPreferences();
    }

    /**
     * The hovered widget: the hover's value when it is one.
     */
    @Override
    public Target getHoverComponent()
    {
        return this.hover.getValue() instanceof Target ? (Target) this.hover.getValue() : null;
    }

    @Override
    public ObservableHolder hoverTarget()
    {
        return this.hover;
    }

    /**
     * What the mouse is over: the hover's value when it is that.
     */
    @Override
    public HoverInfo getHoverInfo()
    {
        return this.hover.getValue() instanceof HoverInfo ? (HoverInfo) this.hover.getValue() : null;
    }

    /**
     * The slot of the application's selected document.
     */
    @Override
    public DocumentSlot getActiveDocument()
    {
        this.activeDocument.setReference(this.application.getCurrentTrackRef());
        return this.activeDocument;
    }

    @Override
    public void onPreferencesChanged()
    {
        this.application.settingsChanged();
    }

    @Override
    public void onPreferenceSelectionChanged()
    {
        this.application.settingsChanged();
    }

    /**
     * A package the licence doesn't cover: the application blocks its install and offers the
     * activation.
     */
    @Override
    public void requestAuthorization(final AvailablePackageData availablePackage)
    {
        this.application.installBlocked(availablePackage);
    }

    /**
     * The text goes to the text input in progress on the main window's display, committed when
     * asked; with no input in progress nothing takes it.
     */
    @Override
    public void submitText(final String text, final boolean commit)
    {
        final unnamed.MainWindow window = this.application.getMainWindow();
        final TextInputConnection input = window != null ? window.getDisplay().getTextInput() : null;
        if (input != null) {
            input.getTextInputTarget().setText(text);
            if (commit) {
                input.getTextInputTarget().commitText();
            }
        }
    }

    @Override
    public List<NetworkEndpoint> getAvailableEndpoints()
    {
        return this.endpoints;
    }

    /**
     * Connects to the project the endpoint shares, as a remote connection task.
     */
    @Override
    public void connectDocument(final NetworkEndpoint endpoint, final Object document)
    {
        new RemoteConnectTask(endpoint.getAddress().getHostAddress(), endpoint.getPort(), endpoint.getTimeout(),
            this.application.getUserName(), "", new DocumentSlot()).start();
    }
}
