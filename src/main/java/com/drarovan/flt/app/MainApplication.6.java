/*
 * Acts as the application host: it registers string tables, themes and tests, and opens, creates
 * and tracks project documents and their connection to the playback engine. Documents come from a
 * file path, a template or defaults. Each open request passes through quitting checks and
 * deferIfBusy, then reaches a loader or openProject, and registerDocument records the result in
 * openDocuments and documentHistory. Engine requests look up the document's controller with
 * findDocument and then ask the AudioDeviceManager held in prefs to connect or disconnect it. Most
 * entry points assert that they run on the event dispatch thread.
 */
package com.drarovan.flt.app;

import com.drarovan.base.testing.GroupTest;
import com.drarovan.flt.app.testing.TestableApplication;
import com.drarovan.flt.app.testing.tests.ImageFileTests;
import com.drarovan.flt.app.testing.tests.ImporterTests;
import com.drarovan.flt.app.testing.tests.LoadPreferencesTest;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.PackagedFileSetting;
import com.drarovan.controlsurface.prefs.PreferenceStrings;
import com.drarovan.controlsurface.prefs.Settings;
import com.drarovan.flt.widget.theme.FloatWidgetThemeFileFormat;
import com.drarovan.widget.tests.GUIToolkitTests;
import com.drarovan.widget.tests.LocalizationFileTest;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import unnamed.ArrangerStrings;
import unnamed.AudioDeviceWarning;
import unnamed.AudioEditorStrings;
import unnamed.AudioFileType;
import unnamed.AudioTimingSettings;
import unnamed.AutomationStrings;
import unnamed.BaseStrings;
import unnamed.BoolValue;
import unnamed.BrowserStrings;
import unnamed.Checks;
import unnamed.ClipStrings;
import unnamed.ConfigStore;
import unnamed.ConnectionRegistry;
import unnamed.ContentFormat;
import unnamed.ControllerStrings;
import unnamed.CoreDevice;
import unnamed.CoreStrings;
import unnamed.DashboardStrings;
import unnamed.DashboardWindow;
import unnamed.DeviceEventSink;
import unnamed.DeviceStrings;
import unnamed.DialogStrings;
import unnamed.Dialogs;
import unnamed.DocumentList;
import unnamed.DocumentOwner;
import unnamed.DocumentSelector;
import unnamed.DocumentService;
import unnamed.DocumentStrings;
import unnamed.DocumentWindow;
import unnamed.EngineHost;
import com.drarovan.controlsurface.prefs.EngineState;
import unnamed.FileContents;
import unnamed.FilePath;
import unnamed.HostApplication;
import unnamed.IndexedCollection;
import unnamed.InspectorStrings;
import unnamed.LibraryResource;
import unnamed.MidiFileType;
import unnamed.MixerStrings;
import unnamed.ModulationStrings;
import unnamed.ModuleView;
import unnamed.NetworkEndpoint;
import unnamed.NoteEditorStrings;
import unnamed.PackageStrings;
import unnamed.PluginDevice;
import unnamed.ProjectDocument;
import unnamed.ProjectFileType;
import unnamed.RepeatingTimer;
import unnamed.SampleFormat;
import unnamed.SessionSettingsFactory;
import unnamed.SimpleTextValue;
import unnamed.StringTable;
import unnamed.Target;
import unnamed.Telemetry;
import unnamed.TemplateChooser;
import unnamed.TemplateFileType;
import unnamed.TextValue;
import unnamed.TrackRef;
import unnamed.TransportStrings;
import unnamed.VirtualFileSystem;

public class MainApplication extends PackageManager implements EngineHost, TestableApplication, HostApplication, DocumentService {

    /**
     * Created with the application itself; how its second argument is used is not shown here.
     */
    private final DashboardToggle stateHelper = new DashboardToggle(this, false);
    /**
     * Starts true only when the application is not headless; connectEngine reads it to decide
     * whether to show the audio device warning dialog.
     */
    private final BoolValue controlSurfacesEnabled = new BoolValue(!isHeadless());
    private ConnectionRegistry deviceTree;
    /**
     * Replaced by a fresh table on every registerComponents call, so it always refers to the most
     * recent one.
     */
    private StringTable deviceManager;
    private AudioDeviceManager prefs;
    private final TextValue defaultLabel = new SimpleTextValue("");
    /**
     * Holds the same documents as documentHistory, because registerDocument appends to both;
     * findDocument and findDocumentByFile search this list.
     */
    private final DocumentList openDocuments = new DocumentList();
    private final DocumentList documentHistory = new DocumentList();
    /**
     * Set by updateMultipleDocumentsFlag to true while documentHistory holds more than one
     * document; getMultipleDocumentsFlag exposes it.
     */
    private final BoolValue commandQueue = new BoolValue(false);
    protected final DocumentList extraDocuments = new DocumentList();
    protected final List listeners = new ArrayList<>();
    private Settings preferences;
    private DocumentSelector accountSession;
    private unnamed.LicenseManager activationManager;
    private final RepeatingTimer autosaveTimer = new RepeatingTimer(this, 1, 30000L);
    boolean quitting;
    private LibraryResource cacheSettings;
    private File dataDir;
    private final CrashGate crashGate = new CrashGate(this);
    private boolean batchActive;
    private ConfigStore configStore;
    /**
     * Holds a count of one, so waitForStartup blocks until a single countDown call releases every
     * waiter.
     */
    protected final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Taken when the instance is built; onIdle measures uptime from it.
     */
    private final long startNanos = System.nanoTime();

    @Override
    protected void onIdle() {
        // Elapsed nanoseconds are divided by 6e10 to give minutes, so 90 seconds (9e10 ns) is
        // reported as 1.5.
        super.onIdle();
        Telemetry telemetry = getWorkspace();
        if (telemetry != null) {
            // uptime in minutes
            telemetry.reportUptime(((System.nanoTime() - startNanos) / 60000000000.0));
        }
        if (cacheSettings != null) {
            cacheSettings.refresh();
        }
        activationManager.poll();
        if (crashGate != null) {
            // The crash gate is checked on every idle pass, after telemetry and cache refresh.
            crashGate.check(1000);
        }
    }

    @Override
    protected void registerComponents(StringTable strings) {
        // The model strings and a new deviceManager table, filled with core strings, are added
        // before the superclass registers its own; the feature string sets follow afterward.
        strings.add(getModelStrings());
        deviceManager = new StringTable();
        CoreStrings.register(deviceManager);
        strings.add(BaseStrings.get());
        strings.add(deviceManager);
        super.registerComponents(strings);
        ArrangerStrings.register(strings);
        MixerStrings.register(strings);
        BrowserStrings.register(strings);
        DeviceStrings.register(strings);
        ClipStrings.register(strings);
        AutomationStrings.register(strings);
        TransportStrings.register(strings);
        ModulationStrings.register(strings);
        NoteEditorStrings.register(strings);
        AudioEditorStrings.register(strings);
        ControllerStrings.register(strings);
        InspectorStrings.register(strings);
        PackageStrings.register(strings);
        DocumentStrings.register(strings);
        DashboardStrings.register(strings);
        PreferenceStrings.register(strings);
        DialogStrings.register(strings);
        AppStrings.register(strings);
    }

    @Override
    public com.drarovan.flt.widget.theme.WidgetTheme getWidgetThemeStore() {
        return super.getWidgetThemeStore();
    }

    @Override
    protected VirtualFileSystem createSessionSettings() {
        VirtualFileSystem settings = super.createSessionSettings();
        // Merges the superclass settings with the settings of the content format detected for the
        // library location file.
        return SessionSettingsFactory.merge(settings, ContentFormat.forFile((File) getLibraryLocation().get()).getSettings());
    }

    @Override
    protected ModuleView getDefaultTheme() {
        // The float theme file format is installed before either branch returns, so it is
        // registered even when a default handler exists.
        FloatWidgetThemeFileFormat.install(getResourceLoader());
        ModuleView handler = getDefaultHandler();
        if (handler != null) {
            return handler;
        }
        return com.drarovan.flt.widget.theme.WidgetTheme.getDefault();
    }

    @Override
    public AudioDeviceManager getPreferences() {
        return prefs;
    }

    @Override
    public AudioTimingSettings getAudioSettings() {
        // Falls back to the default buffer timing when no preferences object has been set.
        if (prefs != null) {
            return prefs.getBufferConfig();
        }
        return AudioTimingSettings.getDefault();
    }

    @Override
    public boolean isPlaybackBlocked() {
        return false;
    }

    @Override
    public AudioTimingSettings getFallbackAudioSettings() {
        assert Checks.check(false);
        return AudioTimingSettings.getDefault();
    }

    @Override
    public SampleFormat getSampleFormat(ProjectDocument project) {
        return SampleFormat.INT24;
    }

    @Override
    public boolean canConnectEngine(ProjectDocument project) {
        return false;
    }

    @Override
    public void startEngine(ProjectDocument project) {
        // Only checks for an engine locator; unlike connectEngine, it does not accept the internal
        // engine as an alternative.
        if (getEngineLocator() == null) {
            project.showError("Engine executable has not been specified");
            return;
        }
        DocumentController controller = getDocumentFor(project);
        if (controller != null) {
            controller.launchEngine();
        }
    }

    @Override
    public void connectEngine(ProjectDocument project, boolean reconnect) {
        assert Checks.check(project.getEngineState() != EngineState.NOT_CONNECTED);
        assert Checks.check(!project.isRemote());
        if (Checks.log.isEnabled()) {
            Checks.log.write((Object) ("Connecting playback engine to " + project.getName()));
        }
        // A missing engine locator is tolerated only when preferences say the internal engine is
        // used.
        if (getEngineLocator() == null && !getPreferences().usesInternalEngine()) {
            project.showError("Engine executable has not been specified");
            return;
        }
        if (!isAudioConfigured()) {
            project.showError("Engine Audio Device not properly configured");
            // The error goes on the project in every case, but the warning dialog appears only
            // when control surfaces are enabled, that is, when not headless.
            if (controlSurfacesEnabled.getBoolValue()) {
                new AudioDeviceWarning(true).show();
            }
            return;
        }
        final DocumentController controller = getDocumentFor(project);
        // getDocumentFor has already shown "Document is not open" on the project, so nothing more
        // is reported here.
        if (controller == null) {
            return;
        }
        if (reconnect) {
            // On reconnect, the current connection is dropped first, and the follow-up work is
            // handed to EngineConnectCallback through the queued disconnect instead of running
            // directly.
            getPreferences().disconnectProject(controller);
            getPreferences().queueDisconnect(true, new EngineConnectCallback(this, project, controller));
        } else {
            activateEngine(controller);
        }
    }

    /**
     * Connects an open document's controller to the audio preferences after applying application
     * settings to it; the dashboard state is refreshed on both the success and failure branches.
     */
    private void activateEngine(DocumentController controller) {
        assert Checks.check(((List) getDocuments().getValue()).contains(controller));
        assert Checks.check(isEventDispatchThread());

        ProjectDocument project = controller.getProject();
        assert Checks.check(project != null);
        if (project == null) {
            return;
        }
        // Local state is refreshed only for non-remote projects.
        if (!project.isRemote()) {
            refreshDocumentState(project);
        }
        ServiceConnection connection = findConnection(controller);
        assert Checks.check(connection != null);
        // Settings are applied before connecting, so the connection starts with the current
        // configuration.
        getSettings().applyTo(controller);
        if (isAudioConfigured()) {
            prefs.connectProject(controller);
        } else {
            project.showError("Audio settings are not properly configured");
            // Opens the dashboard only when the active window is a dashboard window.
            if (getActiveWindow() instanceof DashboardWindow) {
                onOpenDashboard();
            }
        }
        updateDashboardState();
    }

    @Override
    public void setEngineLatency(ProjectDocument project, int inputLatency, int outputLatency) {
        // canConnectEngine answers false in this class, so here the latencies reach telemetry
        // whenever a workspace exists.
        if (canConnectEngine(project)) {
            return;
        }
        Telemetry telemetry = getWorkspace();
        assert Checks.check(telemetry != null);
        if (telemetry == null) {
            return;
        }
        telemetry.reportAudioSettings(inputLatency, outputLatency);
    }

    /**
     * Resolves a project to its open controller and shows "Document is not open" on the project
     * when none is found, so callers only need to return on null.
     */
    private DocumentController getDocumentFor(ProjectDocument project) {
        assert Checks.check(isEventDispatchThread());
        assert Checks.check(project != null);
        DocumentController controller = findDocument(project);
        if (controller == null) {
            project.showError("Document is not open");
            return null;
        }
        return controller;
    }

    @Override
    public TrackRef findReadyDocument() {
        // Returns the first document in list order that is loaded, idle and not remote, or null
        // when none qualifies.
        for (TrackRef document : (List<TrackRef>) getDocuments().getValue()) {
            com.drarovan.flt.document.core.iface.TimelineEditor timelineEditor = document.getDocument();
            if (timelineEditor.isLoaded()) {
                if (timelineEditor.getState().isIdle() && !timelineEditor.isRemote()) {
                    return document;
                }
            }
        }
        return null;
    }

    protected boolean isAudioConfigured() {
        return prefs.isOutputReady();
    }

    @Override
    public void onEngineReady(ProjectDocument project) {
        assert Checks.check(isEventDispatchThread());
        assert Checks.check(project.isRemote());
        assert Checks.check(project.getEngineState() != EngineState.NOT_CONNECTED);
        // Assumes the project is open; findDocument returns null for any other project.
        findDocument(project).notifyEngineReady();
    }

    @Override
    public void disconnectEngine(final ProjectDocument project) {
        assert Checks.check(isEventDispatchThread());
        assert Checks.check(!project.isRemote());
        assert Checks.check(project.getEngineState() != EngineState.NOT_CONNECTED);
        assert Checks.check(!project.isExporting());
        assert Checks.check(!project.isBusy());
        if (Checks.log.isEnabled()) {
            Checks.log.write((Object) ("Disconnecting playback engine from " + project.getName()));
        }
        // Transport playback stops before any engine teardown.
        project.getTransport().stop();
        // A fully connected engine is shut down first, and detaching waits for its completion
        // callback; in any other non-disconnected state the document is detached right away.
        if (project.getEngineState() == EngineState.CONNECTED) {
            project.shutdownEngine(false, () -> detachDocument(project));
        } else {
            detachDocument(project);
        }
    }

    /**
     * Drops the controller's connection in the audio preferences; if the project is no longer
     * open, nothing happens.
     */
    private void detachDocument(ProjectDocument project) {
        assert Checks.check(isEventDispatchThread());
        DocumentController controller = findDocument(project);
        assert Checks.check(controller != null);
        if (controller != null) {
            getPreferences().disconnectProject(controller);
        }
    }

    @Override
    public int getDocumentCount() {
        return openDocuments.size();
    }

    @Override
    public IndexedCollection getDocuments() {
        return openDocuments;
    }

    public DocumentController findDocument(ProjectDocument project) {
        // Matches by identity, not equality, and walks the list returned by toList.
        for (TrackRef document : (List<TrackRef>) openDocuments.toList()) {
            if (document.getDocument() == project) {
                return (DocumentController) document;
            }
        }
        return null;
    }

    @Override
    public IndexedCollection getOpenDocuments() {
        // Returns documentHistory, which getDocuments does not; the two stay the same size because
        // registerDocument adds to both.
        return documentHistory;
    }

    public BoolValue getMultipleDocumentsFlag() {
        return commandQueue;
    }

    private void updateMultipleDocumentsFlag() {
        commandQueue.setValue(documentHistory.size() > 1);
    }

    @Override
    public void createNewDocument(Set options) {
        createNewDocument(this, options);
    }

    /**
     * Chooses between the configured new-document template and a default document. For example, if
     * the template is enabled but its file is missing, the template is disabled and an error
     * shown, and the retry from the dialog callback then takes the default path.
     */
    public void createNewDocument(DocumentOwner owner, Set options) {
        assert Checks.check(isEventDispatchThread());
        assert Checks.check(owner != null);
        assert Checks.check(options != null);
        if (quitting) {
            return;
        }
        // In single-document mode this returns false after asking the open document to close, and
        // this same call is queued to run again.
        if (!deferIfBusy(() -> createNewDocument(owner, options))) {
            return;
        }
        PackagedFileSetting template = getSettings().getNewDocumentTemplate();
        // The template is used only when it is enabled, has a value, and templates are enabled in
        // the binding store.
        if (template.isEnabled() && template.hasValue() && getBindingStore().templatesEnabled().getBoolValue()) {
            File file = template.resolveFile();
            if (file != null && file.exists()) {
                openDocumentFile(owner, options, file, getMainWindow(), new ConnectableAudioBusRes(this, template, options));
            } else {
                template.setEnabled(false);
                Dialogs.showError(null, "new_document.template_not_found", new Object[]{template.getRealPath()}, () -> {
                    createNewDocument(owner, options);
                });
            }
            return;
        }
        ProjectDocument project = createDefaultDocument();
        project.setupDefaultTracks();
        project.setTemporary(true);
        project.setPath(new File(getTempProjectsDir(), project.getId().toString()).getPath());
        openProject(project, com.drarovan.flt.document_view_settings.FloatDocumentViewSettings.createDefault(), this, getDocuments().size(), true, options, null);
    }

    protected ProjectDocument createDocument(String name) {
        return ProjectDocument.create(getUserName(), name);
    }

    protected ProjectDocument createDefaultDocument() {
        return ProjectDocument.createDefault(getUserName());
    }

    @Override
    public com.drarovan.base.testing.TestRegistry createTestSuite() {
        com.drarovan.base.testing.TestRegistry registry = com.drarovan.flt.app.testing.tests.TestPaths.create(this);
        registry.registerTest(new GUIToolkitTests());
        registry.registerTest(new ImageFileTests());
        registry.registerTest(new LoadPreferencesTest());
        registry.registerTest(new ImporterTests());
        addTests(registry);
        return registry;
    }

    /**
     * Registers a "Localization" group that checks the application strings at the resource root
     * and the model strings under its "model" folder, for the Chinese language code only.
     */
    private void addTests(com.drarovan.base.testing.TestRegistry registry) {
        String[] languages = {Locale.CHINESE.getLanguage()};
        GroupTest test = new GroupTest("Localization");
        registry.registerTest(test);
        test.addTest(LocalizationFileTest.createTestNode("Application", getResourceRoot(), getApplicationStrings(), languages));
        test.addTest(LocalizationFileTest.createTestNode("Model", getResourceRoot().resolve(FilePath.of("model")), getModelStrings(), languages));
    }

    @Override
    public void waitForStartup() {
        try {
            // If the thread is interrupted, the stack trace is printed and the method returns even
            // though startup may not have finished.
            readyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openDocument(String name, int audioTrackCount, int instrumentTrackCount, DocumentOwner owner, unnamed.Action callback) {
        assert Checks.verify(isEventDispatchThread());
        // Defaults to selecting the new document and wraps the caller's action in
        // NewDocumentCallback.
        openDocument(name, audioTrackCount, instrumentTrackCount, owner, EnumSet.of(OpenOption.SELECT), new NewDocumentCallback(this, callback));
    }

    /**
     * Builds a named, temporary, unsaved document with the given counts of audio and instrument
     * tracks, placed in the temp projects folder.
     */
    public void openDocument(String name, int audioTrackCount, int instrumentTrackCount, DocumentOwner owner, Set options, unnamed.Action callback) {
        ProjectDocument project = createDocument(name);
        project.setupTracks(audioTrackCount, instrumentTrackCount);
        project.setTemporary(true);
        project.setPath(new File(getTempProjectsDir(), project.getId().toString()).getPath());
        project.setUnsaved(true);
        openProject(project, com.drarovan.flt.document_view_settings.FloatDocumentViewSettings.createDefault(), owner, getDocuments().size(), true, options, callback);
    }

    @Override
    public void openTemplate(Set options, Target target) {
        openTemplate(this, options, target);
    }

    public void openTemplate(DocumentOwner owner, Set options, Target target) {
        assert Checks.check(isEventDispatchThread());
        if (quitting) {
            return;
        }
        // When templates are disabled, or when quitting, the method returns without opening the
        // chooser or reporting anything.
        if (!PackageManager.getInstance().getBindingStore().templatesEnabled().getBoolValue()) {
            return;
        }
        TemplateChooser.create(new TemplateChosenCallback(this, owner, options, target)).show(target);
    }

    public void openDocumentFile(DocumentOwner owner, Set options, File file, Target target) {
        openDocumentFile(owner, options, file, target, new OpenErrorCallback(this, target));
    }

    public void openDocumentFile(DocumentOwner owner, Set options, File file, Target target, unnamed.Action callback) {
        // Unlike openTemplate, a quitting application reports the refusal through the callback
        // when one is given.
        if (quitting) {
            if (callback != null) {
                callback.onError("Application is about to quit");
            }
            return;
        }
        if (!deferIfBusy(() -> openDocumentFile(owner, options, file, target, callback))) {
            return;
        }
        // The actual file read happens in OpenFileTask once the busy check has passed.
        new OpenFileTask(this, owner, options, file, callback).start();
    }

    public File getTempProjectsDir() {
        return new File(configDir(), "temp-projects");
    }

    @Override
    public void connectToHost(NetworkEndpoint endpoint, DocumentSelector selector) {
        assert Checks.check(isEventDispatchThread());
        // Passes the endpoint's host address as text along with its port, timeout and the user
        // name to a remote connection task.
        new RemoteConnectTask(endpoint.getAddress().getHostAddress(), endpoint.getPort(), endpoint.getTimeout(), getUserName(), "", selector).start();
    }

    /**
     * Records a freshly built document widget. The window gets its default bounds, the document is
     * initialized and stamped with session info, and it is appended to both lists and optionally
     * selected. A ServiceConnection is then added to the device tree, and the window is shown
     * last.
     */
    protected void registerDocument(AbstractTimelineWidget widget, DocumentSelector selector) {
        assert Checks.check(widget != null);
        assert Checks.check(isEventDispatchThread());
        DocumentWindow window = widget.getWindow();
        window.setBounds(window.getDefaultBounds());
        registerWindow(window);
        TrackRef document = widget.getDocument();
        document.initialize();
        widget.getSessionInfo().set(getUserName(), getPlatformName(), getCurrentName(), getVersionCode());
        documentHistory.add(document);
        openDocuments.add(document);
        // Must follow both list additions so the flag reflects the new count, for example turning
        // true when the second document arrives.
        updateMultipleDocumentsFlag();
        if (selector != null) {
            selector.select(document);
        }
        ServiceConnection connection = new ServiceConnection(document, window);
        deviceTree.add(connection);
        window.show();
    }

    public TrackRef findDocumentByFile(File file) {
        String absolutePath = file.getAbsolutePath();
        for (int i = 0; i < openDocuments.size(); i++) {
            TrackRef document = (TrackRef) openDocuments.get(i);
            com.drarovan.flt.document.core.iface.TimelineEditor timelineEditor = document.getDocument();
            // Only ProjectDocument editors are compared, using exact string equality with the
            // absolute path, so another spelling of the same file does not match.
            if ((timelineEditor instanceof ProjectDocument) && timelineEditor.getFilePath().equals(absolutePath)) {
                return document;
            }
        }
        return null;
    }

    @Override
    public void openPath(final String path, final unnamed.Envelope callback) {
        assert Checks.check(isEventDispatchThread());
        FileContents contents = FileContents.detect(path);
        // Dispatches on the detected content type. Projects and templates open as documents at the
        // end of the list, packages go to the File overload, devices and audio or MIDI files are
        // imported into a document, and anything else reports "Unsupported file type".
        if (!(contents instanceof ProjectFileType) && !(contents instanceof TemplateFileType)) {
            if (contents instanceof com.drarovan.flt.packaging.core.PackageFileType) {
                openDocument(new File(path), callback);
            } else if ((contents instanceof CoreDevice) || (contents instanceof PluginDevice)) {
                runOnDocument((Consumer<ProjectDocument>) (project -> {
                    DeviceEventSink importer = project.getImporter();
                    // Devices are inserted at the importer's insertion point and the cursor's
                    // device position.
                    importer.importDevices(new String[]{path}, importer.getInsertionPoint(), project.getCursor().getDevicePosition(), callback);
                }), callback);
            } else if ((contents instanceof AudioFileType) || (contents instanceof MidiFileType)) {
                runOnDocument((Consumer<ProjectDocument>) (project -> {
                    DeviceEventSink importer = project.getImporter();
                    // Files are imported at the cursor's track position, with the 0.0 and true
                    // arguments fixed for every call.
                    importer.importFiles(new String[]{path}, importer.getInsertionPoint(), 0.0, true, project.getCursor().getTrackPosition(), callback);
                }), callback);
            } else if (callback != null) {
                callback.onError("Unsupported file type");
            }
        } else {
            openDocument(path, getDocuments().size(), callback);
        }
    }

    // Runs the action on the selected document, creating a new one first when none is selected.
    private void runOnDocument(Consumer<ProjectDocument> consumer, unnamed.ResultCallback callback) {
        assert Checks.check(isEventDispatchThread());
        DocumentSelector selector = getDocumentSelector();
        // Without a selector, nothing runs and the callback is not called.
        if (selector != null) {
            TrackRef document = selector.getSelected();
            if (document == null) {
                ProjectDocument project = createDefaultDocument();
                project.setTemporary(true);
                project.setPath(new File(getTempProjectsDir(), project.getId().toString()).getPath());
                // DocumentCreatedCallback receives both the consumer and the caller's callback, so
                // the action runs after the new document has opened.
                openProject(project, com.drarovan.flt.document_view_settings.FloatDocumentViewSettings.createDefault(), this, getDocuments().size(), true, EnumSet.of(OpenOption.SELECT), new DocumentCreatedCallback(this, callback, consumer));
                return;
            }
            consumer.accept((ProjectDocument) document.getDocument());
        }
    }

    @Override
    public final void openDocument(String path, int index, unnamed.Action callback) {
        int flags = 1;
        // Opening by path with an index selects the document by default.
        openDocument(path, index, EnumSet.of(OpenOption.SELECT), callback);
    }

    @Override
    public final void openDocument(String path, int index, Set options, unnamed.Action callback) {
        openDocument(path, this, index, options, callback);
    }

    public final void openDocument(String path, DocumentOwner owner, Set options, unnamed.Action callback) {
        openDocument(path, owner, getDocuments().size(), options, callback);
    }

    // Returns true when the caller may go on now; otherwise the open document is asked to close
    // first and the runnable runs afterwards.
    private boolean deferIfBusy(final Runnable runnable) {
        // When several documents are allowed, or none is open, the caller continues at once.
        if (getBindingStore().allowMultipleDocuments().getBoolValue()) {
            return true;
        }
        IndexedCollection documents = getDocuments();
        if (documents.isEmpty()) {
            return true;
        }
        final ProjectDocument project = (ProjectDocument) ((TrackRef) documents.get(0)).getDocument();
        // Only the first listed document is asked to close, and RunnableCallback carries the
        // runnable so the original request runs again afterward.
        project.getCloseHandler().requestClose(project, new RunnableCallback(this, runnable));
        return false;
    }

    /**
     * Central path-opening routine. It refuses while quitting, waits for a close in
     * single-document mode, and otherwise reuses an already open document, opens a template file
     * through openDocumentFile, or hands the file to ProjectLoader.
     */
    public void openDocument(String path, DocumentOwner owner, int index, Set options, unnamed.Action callback) {
        assert Checks.check(isEventDispatchThread());
        assert Checks.check(owner != null);
        assert Checks.check(options != null);
        if (quitting) {
            if (callback != null) {
                callback.onError("Cannot open document while quitting");
            }
            return;
        }
        if (!deferIfBusy(() -> {
            openDocument(path, owner, index, options, callback);
        })) {
            return;
        }
        File file = new File(path);
        TrackRef document = findDocumentByFile(file);
        boolean select = options.contains(OpenOption.SELECT);
        // Reopening an open file returns the existing document through onSuccess instead of
        // loading it twice.
        if (document != null) {
            if (callback != null) {
                callback.onSuccess(document);
            }
            // The existing document is selected when SELECT was requested, or when nothing is
            // selected yet.
            if (accountSession != null && (select || accountSession.getSelected() == null)) {
                accountSession.select(document);
            }
        } else if (TemplateFileType.getInstance().matches(file)) {
            openDocumentFile(owner, options, file, getMainWindow(), callback);
        } else {
            ProjectLoader.load(file, index, owner, options, callback);
        }
    }

    @Override
    public boolean canQuit() {
        // Quitting is refused while quit is blocked or a batch is active; otherwise the superclass
        // decides.
        return isQuitBlocked() || batchActive ? false : super.canQuit();
    }

    @Override
    public void openDocument(String name, File file, DocumentOwner owner, unnamed.Action callback) {
        assert Checks.check(isEventDispatchThread());
        // Opens with SELECT and wraps the caller's action in NamedOpenCallback together with the
        // given name.
        openDocument(file.getPath(), owner, EnumSet.of(OpenOption.SELECT), new NamedOpenCallback(this, callback, name));
    }

}
