/*
 * Tracks open project documents, pushes MIDI port settings into them, closes them with save
 * prompts, and runs the application quit sequence. Each document is a TrackRef kept in two lists:
 * openDocuments in opening order, and documentHistory, whose order moveDocument can change. A
 * close request goes closeDocument, then closeDocumentChecked, then closeDocumentInternal, which
 * prompts, disconnects or removes at once; removeDocument then tears down windows, selection,
 * engine state and the device tree node. Quitting sets the quitting flag, closes every document in
 * a chain, saves preferences and flushes deferred tasks. The quitWithoutProject path stops
 * controllers, polls until they stop, shuts the audio engine down and terminates.
 */
package com.drarovan.flt.app;
import com.drarovan.flt.app.testing.TestableApplication;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.controlsurface.prefs.AppSettings;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.ControllerInstance;
import com.drarovan.controlsurface.prefs.ControllerNoteInput;
import com.drarovan.controlsurface.prefs.MidiPort;
import com.drarovan.controlsurface.prefs.MidiPortSettings;
import com.drarovan.controlsurface.prefs.MidiSettings;
import com.drarovan.controlsurface.prefs.PreferencesWindow;
import com.drarovan.ramona.core.ResAction;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;
import unnamed.ActionControls;
import unnamed.ActionUtils;
import unnamed.AppFrame;
import unnamed.AppModule;
import unnamed.AppWindow;
import unnamed.ArmedPort;
import unnamed.AudioEngine;
import unnamed.Checks2;
import unnamed.ComponentChooser;
import unnamed.ConnectionNode;
import unnamed.ConnectionState;
import unnamed.ConnectionTree;
import unnamed.DeviceStatistic;
import unnamed.DialogHelper;
import unnamed.DocumentHandle;
import unnamed.DocumentManager;
import unnamed.DocumentReport;
import unnamed.DocumentSelection;
import unnamed.DocumentStatistics;
import unnamed.DocumentTracker;
import unnamed.DocumentWindow;
import unnamed.EditSession;
import unnamed.Envelope;
import unnamed.ExtensionRegistry;
import unnamed.Filter;
import unnamed.HostApplication;
import unnamed.IndexedCollection;
import unnamed.IndexedCollection2;
import unnamed.IndexedValueControls;
import unnamed.LayerEvents;
import unnamed.LibraryResource;
import unnamed.ModuleHost;
import unnamed.NoteInputEntry;
import unnamed.ObservableArrayList;
import unnamed.PluginStatistic;
import unnamed.PluginUsage;
import unnamed.PortTrackInfo;
import unnamed.Project2;
import unnamed.RoutingEntry;
import unnamed.ScanCodeSet;
import unnamed.ScanCodeSetBase;
import unnamed.Target;
import unnamed.Telemetry;
import unnamed.TrackRef;

public class MainApplication extends PackageManager implements DocumentManager, TestableApplication, HostApplication, ModuleHost {
    private final DashboardToggle stateHelper = new DashboardToggle(this, false);
    // time at which the controllers were asked to stop before quitting
    private long quitStartTime;
    private ConnectionTree deviceTree;
    private LayerEvents deviceManager;
    private AudioDeviceManager prefs;
    /**
     * Holds TrackRef entries in the order documents were opened; closeDocument uses positions in
     * this list to choose which document to select next.
     */
    private final ObservableArrayList openDocuments = new ObservableArrayList();
    /**
     * Holds the same TrackRef entries as openDocuments, in an order moveDocument can change;
     * removeDocument removes a document from both lists.
     */
    private final ObservableArrayList documentHistory = new ObservableArrayList();
    private AppSettings preferences;
    private DocumentSelection accountSession;
    private AudioEngine engineController;
    /**
     * Absolute paths of files handed to addPendingFiles before startup; stays null until the first
     * such call.
     */
    private List extraArgs;
    private String lastPath;
    /**
     * Consulted only by getModuleByName; addModule adds to moduleList and expects the module to be
     * registered here already.
     */
    private final Map modulesByName = new HashMap();
    private final ObservableArrayList moduleList = new ObservableArrayList();
    private final PendingTaskQueue deferredTaskQueue = new PendingTaskQueue(this);
    private Telemetry dashboardLoader;
    /**
     * When false, addPendingFiles buffers file paths in extraArgs instead of passing them to the
     * superclass.
     */
    private boolean started;
    /**
     * Set by beginQuit; cleared when a close is refused because of recording or is cancelled in
     * the save dialog, which lets a later quit request start again.
     */
    boolean quitting;
    private LibraryResource cacheSettings;
    private ExtensionRegistry autoSaver;
    protected final CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Invalidates every input and output routing entry first, then writes fresh track info, armed
     * ports and the clock source from the current MIDI settings. The project must not be detached.
     */
    private void saveDocumentState(Project2 project) {
        assert Checks2.check(!project.isDetached());
        MidiSettings midiState = getSettings().getMidiSettings();
        finalizeEntries(project.getInputRouting().getEntries());
        finalizeEntries(project.getOutputRouting().getEntries());
        applyDocumentTracks(project, midiState);
        applyDocumentSettings(project, midiState);
    }

    /**
     * Armed ports are rebuilt from scratch, and the clock source is copied from the global MIDI
     * clock settings.
     */
    private void applyDocumentSettings(Project2 project, MidiSettings midiState) {
        project.setArmedPorts(collectArmedTracks(midiState));
        project.getClockSettings().setClockSource(midiState.getClockSettings().getClockSource());
    }

    private void applyDocumentTracks(Project2 project, MidiSettings midiState) {
        project.setTrackInfos(collectTrackInfo(midiState));
    }

    @Override
    public void applyAllDocumentTracks() {
        // Each open project gets its track list rebuilt from the MIDI settings read at that
        // moment.
        getPreferences().getOpenProjects().forEach(document -> applyDocumentTracks(((Project2) document), getSettings().getMidiSettings()));
    }

    /**
     * Adds one PortTrackInfo per port whose settings enable tracks, copying name, id, channels,
     * note range, velocity curve and transpose. For example, three ports with two of them
     * track-enabled give a list of two entries. The capacity of 3 is only an initial size.
     */
    private static List collectTrackInfo(MidiSettings midiState) {
        List list = new ArrayList(3);
        for (MidiPort device : (List<MidiPort>) midiState.getPorts()) {
            MidiPortSettings pref = midiState.getPortSettings(device);
            if (pref.isTrackEnabled()) {
                list.add(new PortTrackInfo(device.getName(), device.getId(), pref.getChannels(), pref.getNoteRange(), pref.getVelocityCurve(), pref.getTranspose()));
            }
        }
        return list;
    }

    @Override
    public void refreshAllDocumentStates() {
        // Only armed ports and clock source are refreshed here; track infos stay as they were.
        getPreferences().getOpenProjects().forEach(document -> applyDocumentSettings(((Project2) document), getSettings().getMidiSettings()));
    }

    /**
     * Adds one ArmedPort, by name and id, for each port whose settings are armed; unarmed ports
     * are skipped.
     */
    private static List collectArmedTracks(MidiSettings midiState) {
        List list = new ArrayList(3);
        for (MidiPort device : (List<MidiPort>) midiState.getPorts()) {
            if (midiState.getPortSettings(device).isArmed()) {
                list.add(new ArmedPort(device.getName(), device.getId()));
            }
        }
        return list;
    }

    private void finalizeEntries(List list) {
        for (RoutingEntry entry : (List<RoutingEntry>) list) {
            entry.invalidate();
        }
    }

    @Override
    public void updateAllNoteInputs() {
        // Detached projects are skipped because updateNoteInputs asserts that its project is
        // attached.
        for (TrackRef track : (List<TrackRef>) openDocuments.items()) {
            Project2 project = ((Project2) track.getDocument());
            if (!project.isDetached()) {
                updateNoteInputs(project);
            }
        }
    }

    /**
     * Collects the engine note-input ids of every controller's note inputs into a set sized at
     * twice the port count. An id of -1 marks a note input with no engine id and is not added. The
     * set is stored on the project before the input-routing note inputs are updated, so the
     * entries see the new slots.
     */
    private void updateNoteInputs(Project2 project) {
        assert Checks2.check(!project.isDetached());
        MidiSettings midiState = getSettings().getMidiSettings();
        ScanCodeSetBase slots = new ScanCodeSet(midiState.getPortCount() * 2);
        for (ControllerInstance controller : (List<ControllerInstance>) midiState.getControllers()) {
            for (ControllerNoteInput item : (List<ControllerNoteInput>) controller.getNoteInputs()) {
                int engineNoteInputId = item.getNoteInput().getEngineNoteInputId();
                // Each engine id is expected to belong to one note input only.
                assert Checks2.check(!slots.contains(engineNoteInputId));
                if (engineNoteInputId != -1) {
                    assert Checks2.verify(engineNoteInputId >= 0);
                    slots.add(engineNoteInputId);
                }
            }
        }
        project.setNoteInputSlots(slots);
        activateEntries(project.getInputRouting().getNoteInputs());
    }

    private void activateEntries(List list) {
        for (NoteInputEntry entry : (List<NoteInputEntry>) list) {
            entry.update();
        }
    }

    /**
     * The index is an insertion point counted in the list before the track is removed. If the
     * track is at 2 and the index is 2 or 3, the order would not change, so nothing happens.
     */
    @Override
    public void moveDocument(TimelineEditor timelineEditor, int index) {
        TrackRef track = findTrackRef(timelineEditor);
        assert Checks2.check(track != null);
        if (track != null) {
            int indexOf = documentHistory.indexOf(track);
            if (index == indexOf || index == indexOf + 1) {
                return;
            }
            documentHistory.remove(track);
            int newIndex = index;
            // Removing the track shifts the later items down by one. Example: track at 1, index 4
            // gives removal, then insertion at 3, which places it after the item that was at 3.
            // Track at 3, index 0 inserts at 0 with no adjustment.
            if (indexOf < index) {
                --newIndex;
            }
            documentHistory.add(newIndex, track);
        }
    }

    @Override
    public void addPendingFiles(List list) {
        // After startup the files go straight to the superclass; before it, only their absolute
        // paths are kept in extraArgs.
        if (started) {
            super.addPendingFiles(list);
        } else {
            if (extraArgs == null) {
                extraArgs = new ArrayList(list.size());
            }
            for (File file : (List<File>) list) {
                extraArgs.add(file.getAbsolutePath());
            }
        }
    }

    /**
     * The quit sequence passes the open documents here. An empty list runs finishAction at once;
     * otherwise ActionUtils.runChain steps through the list with a CloseDocumentsStep that carries
     * the context and finishAction.
     */
    public void runForEachDevice(List devices, Target context, Runnable finishAction) {
        assert Checks2.check(devices != null);
        assert Checks2.check(finishAction != null);
        if (devices.isEmpty()) {
            finishAction.run();
        } else {
            ActionUtils.runChain(devices, new CloseDocumentsStep(this, context, finishAction));
        }
    }

    @Override
    public final void closeDocumentAsync(Project2 project, Envelope callback) {
        // A project with no tracked document still gets its callback notified, so callers always
        // hear back.
        ProjectTrackRef cr = findDocument(project);
        if (cr != null) {
            closeDocument(cr, null, callback);
        } else {
            notifyDone(callback);
        }
    }

    @Override
    public final void closeDocument(final TrackRef document, final Target context, final Envelope callback) {
        Runnable deferredAction;
        // The follow-up action is chosen before closing. Closing the last document clears the
        // selection and shows the start page, unless the app is quitting.
        if (getDocuments().count() == 1) {
            deferredAction = () -> {
                if (!quitting) {
                    if (accountSession != null) {
                        accountSession.select((DocumentHandle) null);
                    }
                    showStartPage(false);
                }
            };
        } else {
            // The index is captured before removal. After the close, the document now at that
            // index, which is the one that followed, is selected, or the last one if the index is
            // past the end. Example: four documents, closing index 3 leaves three, so index 2 is
            // selected; closing index 1 selects the document that was at index 2.
            int indexOf = openDocuments.indexOf(document);
            assert Checks2.check(indexOf >= 0);
            deferredAction = () -> {
                if (!openDocuments.isEmpty()) {
                    int nextIndex = indexOf >= 0 && indexOf < openDocuments.count() ? indexOf : openDocuments.count() - 1;
                    TrackRef nextDocument = (TrackRef) openDocuments.get(nextIndex);
                    if (accountSession != null) {
                        accountSession.select(nextDocument);
                    }
                }

            };
        }
        // CloseCallback wraps the caller's callback together with the selection action chosen
        // above.
        closeDocumentChecked(document, context, new CloseCallback(this, callback, deferredAction));
    }

    /**
     * If an edit session is active on this same document, the close waits until the session ends;
     * otherwise the close runs at once with the dirty check enabled.
     */
    private void closeDocumentChecked(TrackRef document, Target context, Envelope callback) {
        assert Checks2.check(document != null);
        assert Checks2.check(openDocuments.indexOf(document) != -1);
        assert Checks2.check(isEventDispatchThread());
        EditSession value = (EditSession) EditSession.active().getValue();
        if (value != null && value.getTarget().getDocument() == document.getDocument()) {
            EditSession.runAfterEnd(new CloseAfterSessionTask(this, document, context, callback));
            return;
        }
        closeDocumentInternal(document, true, context, callback);
    }

    /**
     * Does nothing but notify when the document is no longer open. A recording project refuses to
     * close, fails the callback and clears quitting, so a quit in progress stops there. Otherwise
     * it marks the close request, may send usage statistics, registers the callback as a close
     * listener, and then picks one of four ways: remove at once, prompt to save, disconnect first,
     * or close now.
     */
    public void closeDocumentInternal(TrackRef document, boolean checkDirty, Target context, Envelope callback) {
        assert Checks2.check(document != null);
        assert Checks2.check(isEventDispatchThread());
        if (openDocuments.indexOf(document) < 0) {
            notifyDone(callback);
            return;
        }
        Project2 project = (Project2) document.getDocument();
        if (project.isRecording()) {
            quitting = false;
            if (callback != null) {
                callback.fail("Cannot close project while recording");
            }
            return;
        }
        project.setCloseRequested(true);
        // Statistics go out only if the project is not excluded, a telemetry sender exists, usage
        // statistics are enabled in preferences and isStatisticsAllowed agrees.
        if (!project.isExcludedFromStatistics() && dashboardLoader != null && preferences.getUsageStatistics().isEnabled() && isStatisticsAllowed()) {
            DocumentReport report = DocumentReport.create(project);
            List list = new ArrayList();
            for (PluginUsage usage : (Collection<PluginUsage>) report.getPluginUsage().values()) {
                list.add(new PluginStatistic(usage.id.toString(), usage.name, usage.vendor, usage.format));
            }
            ArrayList list1 = new ArrayList();
            // One DeviceStatistic per device id, with its usage count.
            report.getDeviceUsage().forEach((key, count) -> list1.add(new DeviceStatistic(key.getId(), count.intValue())));
            DocumentStatistics stats = new DocumentStatistics(project.getProjectId().toString(), report.getTrackCount(),
                    report.getAudioTrackCount(), report.getInstrumentTrackCount(), report.getHybridTrackCount(), report.getEffectTrackCount(),
                    report.getGroupTrackCount(), report.getSceneCount(), list1, list,
                    report.getClipCount(), report.getAudioClipCount(), report.getNoteClipCount(), report.getModulatorCount(),
                    report.getSamplerCount(), report.getPluginCount(), report.getDurationSeconds(), report.getTempo(),
                    report.getSampleRate());
            dashboardLoader.send(stats);
        }
        // The callback is registered before the closing check, so a second request for a document
        // already closing only adds its listener and returns.
        if (callback != null) {
            document.addCloseListener(ActionUtils.toRunnable(callback));
        }
        if (document.isClosing()) {
            return;
        }
        assert Checks2.check(openDocuments.indexOf(document) != -1);
        if (project.canCloseImmediately()) {
            removeDocument(document);
            return;
        }
        // The save prompt appears only when the dirty check is on, the document asks to prompt,
        // the project is modified, and this is the primary instance with a local project.
        boolean isMainInstance = isPrimaryInstance() && project.isLocal();
        if (checkDirty && document.shouldPromptOnClose() && project.isModified() && isMainInstance) {
            promptSaveDocument(document, context);
        } else if (project.getConnectionState() != ConnectionState.NOT_CONNECTED) {
            // A connected project is disconnected first; the callback carries the same document,
            // flag, context and callback onward.
            project.disconnect(new DisconnectThenCloseCallback(this, document, checkDirty, context, callback));
        } else {
            closeDocumentNow(document, context);
        }
    }

    /**
     * Only the asserted preconditions separate this from removeDocument: document open, tracked,
     * not disposed, and on the event thread.
     */
    private void closeDocumentNow(TrackRef document, Target context) {
        assert Checks2.check(document != null);
        assert Checks2.check(openDocuments.indexOf(document) != -1);
        assert Checks2.check(document.getDocument().isOpen());
        assert Checks2.check(isEventDispatchThread());
        assert Checks2.check(!((Project2) document.getDocument()).isDisposed());
        removeDocument(document);
    }

    /**
     * Gathers only the modified documents and chains a confirmation for each in front of
     * onComplete. With A then B in the list, B is asked first, then A, then onComplete runs. With
     * no active frame nothing runs, onComplete included.
     */
    private void closeAllDocuments(Runnable onComplete) {
        List list = new ArrayList();
        for (TrackRef track : (List<TrackRef>) getDocuments().getValue()) {
            if (track.getDocument().isModified()) {
                list.add(track);
            }
        }
        Runnable runnable = onComplete;
        AppFrame host = getActiveFrame();
        assert Checks2.verify(host != null);
        if (host == null) {
            return;
        }
        // each document asks for confirmation and then hands over to the one added before it
        for (TrackRef track : (List<TrackRef>) list) {
            Runnable next = runnable;
            runnable = () -> confirmCloseDocument(host, track, next);
        }
        runnable.run();
    }

    /**
     * A document that is modified and has unsaved changes is marked closing and selected, and a
     * save dialog is shown. Keep clears the mark and continues the chain. Cancel only clears the
     * mark, so the rest of the chain and onComplete never run. Save continues through
     * SaveThenContinueCallback.
     */
    private void confirmCloseDocument(Target context, TrackRef document, Runnable onComplete) {
        TimelineEditor timelineEditor = document.getDocument();
        if (timelineEditor.isModified() && timelineEditor.getSaveState().hasChanges().getBoolValue()) {
            assert Checks2.verify(!document.isClosing());
            document.setClosing(true);
            accountSession.select(document);
            Runnable keepAction = () -> {
                document.setClosing(false);
                onComplete.run();
            };
            Runnable cancelAction = () -> document.setClosing(false);
            if (document.getDocument().getSaveState().hasChanges().getBoolValue()) {
                Runnable saveAction = () -> saveProject(document, false, false, context, new SaveThenContinueCallback(this, document, onComplete));
                DialogHelper.showSaveDialog(context, "save_modified_document_dialog", new Object[]{document.getDocument().getTitle()}, saveAction, keepAction, cancelAction);
            } else {
                keepAction.run();
            }
        } else {
            onComplete.run();
        }
    }

    /**
     * Marks the document as closing and selects it before the dialog. Keep clears the mark and
     * re-enters closeDocumentInternal with the dirty check off, so the prompt is not shown again.
     * Cancel undoes the close and clears quitting, which stops a quit in progress.
     */
    private void promptSaveDocument(final TrackRef document, final Target context) {
        assert Checks2.check(document.getDocument().isOpen());
        assert Checks2.check(!document.isClosing());
        document.setClosing(true);
        accountSession.select(document);
        final Runnable keepAction = () -> {
            document.setClosing(false);
            closeDocumentInternal(document, false, context, null);
        };
        Runnable cancelAction = () -> {
            document.cancelClose();
            quitting = false;
        };

        // Without saveable changes, no dialog is shown and the document closes as if Keep were
        // chosen.
        if (document.getDocument().getSaveState().hasChanges().getBoolValue()) {
            Runnable saveAction = () -> saveProject(document, false, false, context, new SaveThenCloseCallback(this, document, context));
            DialogHelper.showSaveDialog(context, "save_modified_document_dialog", new Object[]{document.getDocument().getTitle()}, saveAction, keepAction, cancelAction);
        } else {
            keepAction.run();
        }
    }

    /**
     * Teardown order: document windows, selection, audio engine, device tree node, preference
     * state, both document lists, the multiple-documents flag, the tracker, the undo context, then
     * dispose and release. It iterates a copy of the open-window list, so closing a window inside
     * the loop does not change the list being walked.
     */
    protected void removeDocument(TrackRef document) {
        assert Checks2.check(document != null);
        assert Checks2.check(document.getDocument().isOpen());
        assert Checks2.check(openDocuments.indexOf(document) != -1);
        assert Checks2.check(isEventDispatchThread());
        assert Checks2.check(!((Project2) document.getDocument()).isDisposed());
        for (AppWindow window : new ArrayList<>((Collection) getWindowManager().getOpenWindows().getValue())) {
            if (window instanceof DocumentWindow && ((DocumentWindow) window).getDocument() == document.getDocument()) {
                window.close();
            }
        }
        if (accountSession != null && document == accountSession.getSelected()) {
            accountSession.select((DocumentHandle) null);
        }
        if (engineController != null) {
            engineController.documentClosed(document);
        }
        ServiceConnection deviceDescriptor = findDeviceFor(document);
        assert Checks2.check(deviceDescriptor != null);
        if (deviceDescriptor != null) {
            deviceTree.remove(deviceDescriptor);
        }
        prefs.forget(document);
        openDocuments.remove(document);
        documentHistory.remove(document);
        updateMultipleDocumentsFlag();
        DocumentTracker.getInstance().documentClosed(document.getDocument());
        releaseUndoContext(document.getUndoContext());
        document.dispose();
        document.release();
        System.gc();
    }

    /**
     * Scans the device tree's direct children for the ServiceConnection whose document ref is this
     * exact object, compared by identity; returns null if none matches.
     */
    public ServiceConnection findDeviceFor(TrackRef document) {
        for (ConnectionNode item : (List<ConnectionNode>) deviceTree.getChildren()) {
            if (item instanceof ServiceConnection) {
                ServiceConnection serviceConnection = (ServiceConnection) item;
                if (serviceConnection.getDocumentRef() == document) {
                    return serviceConnection;
                }
            }
        }
        return null;
    }

    @Override
    public int getDeviceSlot(TrackRef document) {
        ServiceConnection serviceConnection = findDeviceFor(document);
        return serviceConnection != null ? serviceConnection.getSlot() : 0;
    }

    @Override
    public Target resolveControl(Object input) {
        if (input instanceof ResAction) {
            ResAction action = (ResAction) input;
            return ActionControls.create(action);
        } else if (input instanceof ResParameter) {
            ResParameter resParameter = (ResParameter) input;
            if (resParameter.getType().getId().equals("float_core.indexed_value_type")) {
                return IndexedValueControls.create((IndexedCollection2) resParameter.getValue());
            } else {
                String s = resParameter.getType().getProperty("editor_type");
                if (s != null && s.equals("component_chooser")) {
                    return ComponentChooser.create(resParameter, (Filter) null);
                }
                return super.resolveControl(input);
            }
        } else {
            return super.resolveControl(input);
        }
    }

    /**
     * Resets preferences and device views, shows the message on connected documents, then closes
     * every preferences window.
     */
    protected void resetAfterError(String message) {
        assert Checks2.check(isEventDispatchThread());
        getPreferences().reset();
        disposeDeviceViews();
        notifyDocumentsError(message);
        getWindowManager().closeWhere((Predicate<AppWindow>) item -> item instanceof PreferencesWindow);
    }

    @Override
    public void onAudioDeviceError(String error) {
        notifyDocumentsError("Error openning audio device: " + error);
    }

    /**
     * Iterates a copy of the document list and shows the error only on attached projects that are
     * connected.
     */
    private void notifyDocumentsError(String message) {
        for (TrackRef track : (List<TrackRef>) new ArrayList<>((Collection) getDocuments().getValue())) {
            Project2 project = (Project2) track.getDocument();
            if (!project.isDetached() && project.getConnectionState() != ConnectionState.NOT_CONNECTED) {
                project.showError(message);
            }
        }
    }

    @Override
    public void requestQuit() {
        if (isEventDispatchThread()) {
            AppFrame host = getMainFrame();
            beginQuit(host != null && host.isShowing() ? host : null);
        } else {
            asyncExec(() -> {
                AppFrame host = getMainFrame();
                beginQuit(host != null && host.isShowing() ? host : null);
            });
        }
    }

    @Override
    public void beginQuit(Target context) {
        assert Checks2.check(isEventDispatchThread());
        // Repeated quit requests are ignored while a quit is already running.
        if (!quitting) {
            quitting = true;
            quitAfterClosingDocuments(context);
        }
    }

    @Override
    public boolean isQuitting() {
        return quitting;
    }

    private void quitAfterClosingDocuments(Target context) {
        assert Checks2.check(isEventDispatchThread());
        // A snapshot of the documents is passed on, so closing documents does not change the list
        // being chained; finishQuit runs once all of them are handled.
        runForEachDevice(new ArrayList((Collection) getDocuments().getValue()), context, this::finishQuit);
    }

    private void finishQuit() {
        assert Checks2.check(isEventDispatchThread());
        assert Checks2.check(preferences != null);
        // Without preferences there is nothing to save, so it takes the controller-stopping path
        // directly.
        if (preferences == null) {
            quitWithoutProject();
            return;
        }
        preferences.save();
        deferredTaskQueue.flush();
        beginShutdown();
    }

    void quitWithoutProject() {
        assert Checks2.check(isEventDispatchThread());
        stopControllersThenQuit();
    }

    /**
     * Asks every controller to stop. If there is at least one, it records the start time and polls
     * every 100 ms; with none it exits at once.
     */
    private void stopControllersThenQuit() {
        assert Checks2.check(isEventDispatchThread());
        boolean hasController = false;
        for (ControllerInstance controller : (List<ControllerInstance>) getSettings().getMidiSettings().getControllers()) {
            controller.stop();
            hasController = true;
        }
        if (hasController) {
            quitStartTime = System.currentTimeMillis();
            schedule(this::waitForControllersToStop, 100L);
        } else {
            exitApplication();
        }
    }

    private void waitForControllersToStop() {
        assert Checks2.check(isEventDispatchThread());
        assert Checks2.check(quitStartTime != 0L);
        long currentTimeMillis = System.currentTimeMillis();
        assert Checks2.check(currentTimeMillis >= quitStartTime);
        // Gives up once more than 2000 ms have passed since the stop request; for example, with
        // polls every 100 ms, about twenty polls happen before it forces the exit.
        if (currentTimeMillis - quitStartTime > 2000L) {
            Checks2.LOG.warn("Some controllers have not stopped after 2 seconds. Quitting anyway");
            exitApplication();
            return;
        }
        if (!getSettings().getMidiSettings().getControllers().stream().anyMatch(controller -> controller.isRunning())) {
            Checks2.LOG.info("All controllers successfully stopped before application quits");
            // Once no controller is running, the exit is delayed a further 300 ms.
            schedule(this::exitApplication, 300L);
        } else {
            schedule(this::waitForControllersToStop, 100L);
        }
    }

    private void exitApplication() {
        assert Checks2.check(isEventDispatchThread());
        if (engineController == null) {
            exitOnEventThread();
        } else {
            // The shutdown callback is set before shutdown starts. It may run off the event
            // thread, which is why exitOnEventThread checks the thread.
            engineController.setShutdownCallback(this::exitOnEventThread);
            engineController.shutdown();
        }
    }

    private void exitOnEventThread() {
        if (isEventDispatchThread()) {
            disposeAndExit();
        } else {
            asyncExec(this::disposeAndExit);
        }
    }

    private void disposeAndExit() {
        assert Checks2.check(isEventDispatchThread());
        // The device tree may be null, so it is disposed only when present, before terminating.
        if (deviceTree != null) {
            deviceTree.dispose();
        }
        terminate();
    }

    @Override
    protected void setupExpressionContext(EvaluationContext compiler) {
        super.setupExpressionContext(compiler);
        assert Checks2.check(preferences != null);
        compiler.getScope().add(deviceManager);
        compiler.getScope().add(getExpressionRoot());
        compiler.define("prefs", preferences);
    }

    @Override
    public LibraryResource getCommandSet() {
        return cacheSettings;
    }

    @Override
    public IndexedCollection getModules() {
        return moduleList;
    }

    @Override
    public AppModule getModuleByName(String name) {
        // Returns null for a name that was never registered in the map.
        return (AppModule) modulesByName.get(name);
    }

    @Override
    public void addModule(AppModule module) {
        // Only moduleList grows here; the module must not be listed yet and must already be among
        // the map's values.
        assert Checks2.check(module != null);
        assert Checks2.check(!moduleList.contains(module));
        assert Checks2.check(modulesByName.values().contains(module));
        moduleList.add(module);
    }
}
