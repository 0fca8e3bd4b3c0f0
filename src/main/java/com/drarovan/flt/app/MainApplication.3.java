/*
 * Sets up the application's services, main window, project session, content library and crash
 * reporting, and answers directory, metadata, translation and preference queries for the rest of
 * the program. Startup runs from initLibrary, which builds and starts the library resource and
 * then queues initMainWindow on the event thread. When launching is allowed and no session exists
 * yet, initMainWindow calls initializeProjectSystem, which loads preferences, creates the
 * AccountSession, opens or creates a first document, releases readyLatch and starts a repeating
 * task. The session, selected project and engine controller are kept in shared fields, and
 * setSelectedTrack keeps the engine controller's active project in step with the selection.
 */
package com.drarovan.flt.app;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.io.FileUtil;
import com.drarovan.base.io.NewlineMode;
import com.drarovan.base.io.TextFiles;
import com.drarovan.base.platform.Platform;
import com.drarovan.flt.app.testing.TestableApplication;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.document.core.iface.OutputSink;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.core.master.device.ParameterNode;
import com.drarovan.flt.library.metadata.master.ClapMetadata;
import com.drarovan.flt.library.metadata.master.DawMetadata;
import com.drarovan.flt.library.metadata.master.JsfxMetadata;
import com.drarovan.flt.library.metadata.reader.ClapMetadataReader;
import com.drarovan.flt.library.metadata.reader.DawMetadataReader;
import com.drarovan.flt.library.metadata.reader.JsfxMetadataReader;
import com.drarovan.flt.library.metadata.reader.LibraryMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.library.metadata.reader.MetadataService;
import com.drarovan.flt.library.metadata.reader.PluginLocations;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.AudioSettings;
import com.drarovan.controlsurface.prefs.Preferences;
import com.drarovan.controlsurface.prefs.ResourceDocument;
import com.drarovan.controlsurface.prefs.StartupAction;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import unnamed.AccountSession;
import unnamed.AnalysisManager;
import unnamed.ApplicationServices;
import unnamed.BoolValue;
import unnamed.CacheEntryManager;
import unnamed.Checks2;
import unnamed.ChecksumCache;
import unnamed.ConfigurationStore;
import unnamed.ContentFormat;
import unnamed.CrashReports;
import unnamed.CrashTrigger;
import unnamed.DebugCommandTarget;
import unnamed.DebugConsole;
import unnamed.Device2;
import unnamed.DeviceLibrary;
import unnamed.DeviceSlot;
import unnamed.DocumentList;
import unnamed.DocumentView;
import unnamed.DropAction;
import unnamed.EditContext;
import unnamed.EngineConnectProfiler;
import unnamed.EngineController;
import unnamed.FilePath;
import unnamed.HostApplication;
import unnamed.LabelProviderRegistry;
import unnamed.LabelSource;
import unnamed.LibraryResource;
import unnamed.LicenseState;
import unnamed.MainWindow;
import unnamed.MixerChannel;
import unnamed.NameMatcher;
import unnamed.ParameterStateApplier;
import unnamed.ParameterValue;
import unnamed.PerfSection;
import unnamed.PlatformScheduler;
import unnamed.PreferencesEvent;
import unnamed.PreferencesListener;
import unnamed.PresetDiscovery;
import unnamed.ProjectDocument;
import unnamed.RemoteControlHandler;
import unnamed.RemoteControlService;
import unnamed.RuntimeMonitor;
import unnamed.SelectionState;
import unnamed.ServiceRegistry;
import unnamed.SessionConfig;
import unnamed.StartupCheck;
import unnamed.StaticLabel;
import unnamed.StreamedDataService;
import unnamed.Telemetry;
import unnamed.TestSuiteService;
import unnamed.Version;
import unnamed.VersionFormatException;
import unnamed.VirtualFileSystem;
import unnamed.WelcomeDialog;

public class MainApplication extends ApplicationBase implements ApplicationServices, TestableApplication, HostApplication, DebugCommandTarget
{
    private final DashboardToggle dashboardToggle = new DashboardToggle(this, false);
    /**
     * Starts false on a first launch and true otherwise; initializeProjectSystem reads it to
     * decide whether to bypass the configured startup action and simply create a new document.
     */
    private final BoolValue controlSurfacesEnabled = new BoolValue(!isFirstLaunch());
    private long timestamp;
    private boolean compactPopupBrowser;
    private boolean initialized;
    private int activeDepth;
    private boolean closing;
    /**
     * Service registry returned by getServiceRegistry and counted by getServiceCount;
     * initMainWindow and initLibraryBrowser register into it, so it must be assigned before either
     * of them runs.
     */
    private ServiceRegistry deviceTree;
    private RuntimeMonitor runtimeMonitor;
    private AudioDeviceManager prefs;
    private final LabelSource defaultLabel = new StaticLabel("");
    private final DocumentList openDocuments = new DocumentList();
    protected final List listeners = new ArrayList<>();
    private Preferences preferences;
    private AccountSession accountSession;
    /**
     * Kept so that initLibraryBrowser can pass the current project to an engine controller that is
     * created after the selection was made.
     */
    private ProjectDocument selectedTrack;
    private EngineController engineController;
    private ChecksumCache audioGraph;
    private AnalysisManager analysisManager;
    private List extraArgs;
    private final PresetDiscovery presetDiscovery = new PresetDiscovery(this, 5);
    private final RemoteControlHandler remoteControlHandler = new RemoteControlHandler(this, 0);
    private PackageManager packageManager;
    private boolean started;
    private TimerTask autoSaveTask;
    private LibraryResource cacheSettings;
    private VirtualFileSystem dashboardRoot;
    private Version dashVersion;
    private boolean pluginTracing;
    /**
     * Computed from isLaunchAllowed() during field initialization, so it is fixed at construction;
     * initializeProjectSystem creates the account session only when it is true.
     */
    private final boolean headless = isLaunchAllowed();
    /**
     * Any error raised by the streamed data service is passed to reportServiceError, tagged with
     * the service name.
     */
    private final StreamedDataService streamedDataService =
            new StreamedDataService(e -> reportServiceError(e, "StreamedDataService"));
    private final com.drarovan.flt.app.testing.TestHarness testHarness = new com.drarovan.flt.app.testing.TestHarness(this);
    private ConfigurationStore configDir;
    /**
     * Counted down exactly once, at the end of initializeProjectSystem, so a thread waiting on it
     * resumes only after the project system, package manager and startup checks have run.
     */
    protected final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Read from latest-launched-version.txt by loadLatestLaunchedVersion; it stays null when the
     * file is missing or unreadable, and saveLatestLaunchedVersion then writes the current version
     * without comparing.
     */
    private Version latestLaunchedVersion;
    private VirtualFileSystem fileSystem;
    private final DemoState demoFlag2 = new DemoState(this);
    private final long startNanos = System.nanoTime();
    private final BoolValue demoModeFlag = new BoolValue(false);
    private final BoolValue activeFlag = new BoolValue(false);
    private LicenseState currentSettings = new LicenseState();
    private final SelectionState activeSettings = new SelectionState();
    private final SelectionState selection = new SelectionState();
    private boolean dawProjectEnabled;
    private boolean aafEnabled;
    private boolean running;
    private boolean hasAudioDevices;
    private boolean hasMidiDevices;
    private boolean quitRequested;
    private final ToggleSetting monitoringEnabled = new ToggleSetting(this, false);
    private final ToggleSetting meteringEnabled = new ToggleSetting(this, false);
    private boolean enabled = true;

    /**
     * Registers the lifecycle service, test harness, localization test suite, streamed data
     * service, cache entry manager and metadata service in that order; the remote control service
     * is added only when isRemoteControlEnabled() returns true.
     */
    protected void registerServices(ServiceRegistry registry)
    {
        registry.register(new AppLifecycleService());
        registry.register(testHarness);
        // The supplier builds a fresh TestRegistry and fills it through addTests each time the
        // suite asks for one, so no registry is held between runs.
        registry.register(new TestSuiteService(this, "localization", () ->
        {
            com.drarovan.base.testing.TestRegistry reg = new com.drarovan.base.testing.TestRegistry();
            addTests(reg);
            return reg;
        }));
        registry.register(streamedDataService);
        registry.register(new CacheEntryManager());
        registry.register(MetadataService.getInstance());

        if (isRemoteControlEnabled())
            registry.register(RemoteControlService.getInstance());
    }

    public boolean isEmbeddedMode()
    {
        return false;
    }

    protected int getDefaultPort()
    {
        return 1234;
    }

    protected boolean isPreloadEnabled()
    {
        return true;
    }

    @Override
    public int writeToSink(OutputSink output)
    {
        // Wraps the sink in a StreamWriteTask, queues it on the streamed data service and returns
        // whatever int that submission yields.
        return streamedDataService.submit(new StreamWriteTask(this, output));
    }

    public ServiceRegistry getServiceRegistry()
    {
        return deviceTree;
    }

    @Override
    public final int getServiceCount()
    {
        // Requires deviceTree to be assigned; the count comes straight from the registry.
        return deviceTree.count();
    }

    @Override
    public ChecksumCache getChecksumCache()
    {
        return audioGraph;
    }

    @Override
    public AnalysisManager getAnalysisManager()
    {
        return analysisManager;
    }

    public File getDownloadsDirectory()
    {
        return new File(getUserDataDirectory(), "downloads");
    }

    @Override
    public File getExtractedClipsDirectory()
    {
        return new File(getUserDataDirectory(), "extracted-clips-or-presets");
    }

    @Override
    public void handleDebugCommand(DebugConsole console, String command)
    {
        // Dispatches on exact, case-sensitive command strings; any other command is ignored and
        // nothing is posted to the console.
        assert Checks2.verify(isEventDispatchThread());

        if (command.equals("help"))
        {
            console.post("Available commands: (global scope)");
            console.post("probe-sysex-identity");
        } else if (command.equals("simulate-application-crash"))
        {
            CrashTrigger.trigger("Simulate application crash");
        } else if (command.equals("simulate-engine-crash"))
        {
            // The engine crash simulation goes through the same audio restart that
            // onRestartRequested uses.
            getAudioDeviceManager().restartAudio();
        } else if (command.equals("simulate-native-crash"))
        {
            Platform.simulateCrashInNativeCode();
        } else if (command.equals("profile-engine-connect"))
        {
            // Needs an account session with an active project, since the engine connection is
            // fetched through both before profiling writes to the console stream.
            EngineConnectProfiler.profile(getAccountSession().getActiveProject().getEngineConnection(), console.getStream());
        }
    }

    @Override
    public void onRestartRequested()
    {
        getAudioDeviceManager().restartAudio();
    }

    /**
     * Builds the audio device manager from the settings together with the plugin search paths and
     * cache path, then copies in the plugin tracing flag, the main frame's native handle, the
     * saved output device, the engine mode and the thread count.
     */
    protected AudioDeviceManager createPreferences()
    {
        Preferences prefs = getSettings();
        ResourceDocument doc = prefs.getResourceDocument();
        AudioDeviceManager mgr =
                AudioDeviceManager.create(prefs,
                        PluginLocations.getSearchPaths(),
                        PluginLocations.getCachePath()
                );

        mgr.setPluginTracing(pluginTracing);
        // The document window and its main frame must already exist here, because the manager
        // receives the native handle of that frame.
        mgr.setHostWindow(getDocumentWindow().getMainFrame().getNativeHandle());

        AudioSettings res = doc.getAudioSettings();
        // The output device is set only when both the audio settings and their output preferences
        // are present; otherwise the manager keeps whatever device it chose on creation.
        if (res != null)
        {
            AudioOutputPrefs audioPrefs = res.getOutputPrefs();
            if (audioPrefs != null)
                mgr.setOutputDevice(audioPrefs.getOutputDevice());
        }

        mgr.setAudioEngineMode(prefs.getGeneralPreferences().getAudioEngineMode());
        mgr.setAudioThreadCount(prefs.getGeneralPreferences().getAudioThreadCount());
        return mgr;
    }

    @Override
    public File resolveDeviceFile(UUID deviceId) throws DeviceNotFoundException
    {
        // Turns the null result of findDeviceFile into a DeviceNotFoundException built from the id
        // with a second value of 0, so callers get either a file or an exception.
        File file = findDeviceFile(deviceId);
        if (file == null)
            throw new DeviceNotFoundException(new DeviceId(deviceId, 0));
        return file;
    }

    @Override
    public File findDeviceFile(UUID deviceId)
    {
        // Only devices known to the core registry resolve, and their file is looked up relative to
        // dashboardRoot; every other id yields null.
        if (CoreDeviceRegistry.isRegistered(deviceId))
        {
            return CoreDeviceRegistry.getFile(deviceId, dashboardRoot);
        }

        return null;
    }

    // =========================================================================
    // Metadata
    // =========================================================================

    @Override
    public List getMetadataEntries()
    {
        // Flattens the entries of every DAW, CLAP and JSFX metadata record into one list, in that
        // reader order; the raw lists are cast unchecked, so an element of another type fails with
        // ClassCastException during iteration.
        List dawEntries =
                MetadataReaders.getDawReader().getAll();
        List all = new ArrayList<>();
        for (DawMetadata dawEntry : (List<DawMetadata>) dawEntries)
        {
            all.addAll(dawEntry.getEntries());
        }

        for (ClapMetadata clapEntry : (List<ClapMetadata>) MetadataReaders.getClapReader()
                .getAll())
        {
            all.addAll(clapEntry.getEntries());
        }

        Iterator<JsfxMetadata> iterator = ((List<JsfxMetadata>) MetadataReaders.getJsfxReader()
                .getAll())
                .iterator();
        while (iterator.hasNext())
        {
            JsfxMetadata jsfxEntry = iterator.next();
            all.addAll(jsfxEntry.getEntries());
        }
        return all;
    }

    @Override
    public boolean isMeterEnabled()
    {
        // Each of these display flags is read from the current preferences on every call, so a
        // preference change takes effect without any cached copy to refresh.
        return getSettings().getUiPreferences().getDisplayOptions().isMeterEnabled();
    }

    @Override
    public boolean isNoteInputEnabled()
    {
        return getSettings().getUiPreferences().getDisplayOptions().isNoteInputEnabled();
    }

    @Override
    public boolean isOverlayEnabled()
    {
        return getSettings().getUiPreferences().getDisplayOptions().isOverlayEnabled();
    }

    @Override
    public boolean isFocusEnabled()
    {
        return getSettings().getUiPreferences().getDisplayOptions().isFocusEnabled();
    }

    @Override
    public DawMetadataReader getMetadataReader()
    {
        return MetadataReaders.getDawReader();
    }

    @Override
    public ClapMetadataReader getMetadataSource()
    {
        return MetadataReaders.getClapReader();
    }

    @Override
    public JsfxMetadataReader getMetadataIndex()
    {
        return MetadataReaders.getJsfxReader();
    }

    @Override
    public List collectMetadataFiles()
    {
        // The three readers append to the same list, DAW first, then CLAP, then JSFX, so the
        // result keeps that grouping.
        ArrayList results = new ArrayList<>();
        MetadataReaders.getDawReader().collectFiles(results);
        MetadataReaders.getClapReader().collectFiles(results);
        MetadataReaders.getJsfxReader().collectFiles(results);
        return results;
    }

    @Override
    public String resolveName(DeviceTrack track, String name, String vendor)
    {
        // Delegates to the device settings of preferences, which must already be assigned.
        return preferences.getDeviceSettings().resolveName(track, name, vendor);
    }

    // =========================================================================
    // Device availability
    // =========================================================================

    @Override
    public boolean isDeviceEnabled(DeviceTrack track)
    {
        return preferences.getDeviceSettings().isDeviceEnabled(track);
    }

    // =========================================================================
    // Scheduling
    // =========================================================================

    @Override
    public void scheduleWithFallback(String architecture, Runnable primary, Runnable fallback)
    {
        PlatformScheduler.runWithFallback(architecture, primary, fallback);
    }

    // =========================================================================
    // Parameter state application
    // =========================================================================

    @Override
    public void applyToNode(ParameterNode target, ParameterValue value, List paths)
    {
        // Passes null as the second argument, so values are applied to the target with no extra
        // context.
        ParameterStateApplier.applyValues(target, null, value, paths);
    }

    @Override
    public void applyAtPosition(ParameterNode target, int x, int y)
    {
        // If the active document view isn't activated yet, the application is deferred to an
        // activation listener; the listener is attached before activate() so an activation that
        // completes during that call is still seen.
        assert Checks2.verify(isEventDispatchThread());

        DocumentView locker = getActiveDocument();
        if (!locker.isActivated())
        {
            locker.addActivationListener(new DeferredParameterApplication(this, target, x, y, locker));
            locker.activate();
        } else
        {
            applyAtPositionNow(target, x, y);
        }
    }

    private void applyAtPositionNow(ParameterNode target, int x, int y)
    {
        assert Checks2.verify(isEventDispatchThread());

        // Prepares the window, applies the parameter state into an edit context for the active
        // document, converts the screen position into document coordinates and performs a drop
        // there.
        DocumentWindow window = getDocumentWindow();
        window.prepare();
        EditContext ctx = EditContext.forDocument(getActiveDocument());
        ParameterStateApplier.applyToContext(target, null, ctx);
        DoublePoint pt = window.getCoordinateMapper().toDocumentPoint(x, y);
        // The casts truncate toward zero, so a mapped point of 12.7, 40.2 drops at 12, 40.
        ctx.perform(new DropAction(window, (long) pt.getX(), (long) pt.getY(), false), true);
    }

    protected void initMainWindow()
    {
        assert Checks2.verify(isEventDispatchThread());

        // Uses the prefs field, so createPreferences must have assigned the audio device manager
        // before the window is built.
        MainWindow window = new MainWindow(this, prefs, getUserName(), 0);
        openWindow(window);
        WindowService applier = new WindowService(window);
        // The window service is registered so other code can reach the new main window through the
        // service registry.
        deviceTree.register(applier);

        assert Checks2.verify(isEventDispatchThread());

        if (isLaunchAllowed())
        {
            // The project system is set up only when no session exists yet, so running this again
            // reuses the existing session.
            if (accountSession == null)
            {
                initializeProjectSystem();
                updateDashboardState();
            }

            AccountSession session = getAccountSession();
            assert Checks2.verify(session != null);

            // Extra launch arguments are handled only after a session is known to exist, since
            // they act on it.
            if (extraArgs != null)
            {
                processExtraArgs(extraArgs);
            }
        } else
        {
            // When launching isn't allowed, no session is created and only the startup tasks run.
            runStartupTasks();
        }

        // Set last, after the window is open and the session and arguments have been handled.
        started = true;
    }

    protected void initLibraryBrowser()
    {
        assert Checks2.verify(isEventDispatchThread());

        // Creates and registers the engine controller, then hands it any project chosen earlier,
        // because setSelectedTrack skips the controller while it is still null.
        engineController = new EngineController(preferences.getEngineSettings());
        deviceTree.register(engineController);
        if (selectedTrack != null)
            engineController.setActiveProject(selectedTrack);
    }

    protected void registerDefaultLabelProviders()
    {
        // Times label provider registration under a named performance section that is ended after
        // all three providers are registered.
        PerfSection section = PerfSection.begin("FloatMainApplication.registerDefaultLabelProviders()");
        LabelProviderRegistry reg = getLabelProviderRegistry();
        reg.register(DeviceSlot.class, new DeviceSlotLabelProvider(this));
        reg.register(Device2.class, new DeviceLabelProvider(this));
        reg.register(MixerChannel.class, new MixerLabelProvider(this));
        section.end();
    }

    @Override
    public AccountSession getAccountSession()
    {
        return accountSession;
    }

    @Override
    public EngineController getEngineController()
    {
        return engineController;
    }

    @Override
    public long getCloseDelayMillis()
    {
        // No delay while closing; otherwise a close waits 2000 milliseconds.
        return closing ? 0L : 2000L;
    }

    @Override
    protected int getTimeoutMillis()
    {
        return 5000;
    }

    protected boolean isLaunchAllowed()
    {
        return true;
    }

    protected void initializeProjectSystem()
    {
        assert Checks2.verify(isEventDispatchThread());

        getDocumentWindow();

        // Preferences are loaded before the session config is read, because the session is created
        // from that loaded config.
        preferences.load();
        SessionConfig config = preferences.getSessionConfig();
        assert Checks2.verify(config != null);

        if (headless)
        {
            accountSession = AccountSession.create(config);
            // The launched version is recorded as soon as the session exists, before any document
            // is opened.
            saveLatestLaunchedVersion();
            // A first document is produced only when none is open yet, so documents opened
            // earlier, for example from arguments, are kept as they are.
            if (openDocuments.isEmpty())
            {
                StartupAction startupBehavior = getSettings()
                        .getGeneralPreferences()
                        .getStartupAction();
                // On a first launch the flag is false, so a new document is created regardless of
                // the startup action setting.
                if (!controlSurfacesEnabled.getBoolValue())
                {
                    createNewDocument(EnumSet.of(DocumentOption.SELECT, DocumentOption.ACTIVATE_ENGINE));
                } else if (startupBehavior == StartupAction.MOST_RECENT_PROJECT && getSettings().getRecentProjectCount() > 0)
                {
                    openDocument(
                            getSettings()
                                    .getRecentProject(0)
                                    .getLocation()
                                    .getFile()
                                    .getAbsolutePath(),
                            true, true
                    );
                } else
                {
                    // With the startup action set to DASHBOARD the new document gets SELECT,
                    // ACTIVATE_ENGINE and SHOW_DASHBOARD; any other action gets just the first
                    // two.
                    EnumSet<DocumentOption> flags = EnumSet.of(DocumentOption.SELECT, DocumentOption.ACTIVATE_ENGINE);
                    if (startupBehavior == StartupAction.DASHBOARD)
                    {
                        flags.add(DocumentOption.SHOW_DASHBOARD);
                    }
                    createNewDocument(flags);
                }
            }

            // The first open document becomes the active project, or null when nothing could be
            // opened.
            ProjectDocument track = openDocuments.isEmpty() ? null : (ProjectDocument) openDocuments.get(0);
            accountSession.setActiveProject(track);
            accountSession.show();
            updateIcon();
            // Goes through setSelectedTrack so the engine controller, if it exists, follows the
            // session's active project.
            setSelectedTrack(accountSession.getActiveProject());
        }

        preferences.addListener((PreferencesListener) event -> onPreferencesEvent((PreferencesEvent) event));

        // packageManager must be assigned before this point, since it is initialized here with no
        // completion callback.
        packageManager.initialize((Runnable) null);
        runStartupTasks();

        // cacheSettings is created in initLibrary, which has to have run before this update check.
        if (isUpdateCheckEnabled())
            cacheSettings.checkForUpdates();

        new StartupCheck().run();

        if (isFirstLaunch())
        {
            // The welcome dialog shows the dashboard only when the license state reports
            // completion and the dashboard preference asks for it on startup.
            boolean completed = currentSettings.isCompleted();
            boolean dashEnabled = completed && getSettings()
                    .getDashboardPreferences()
                    .isShownOnStartup();
            new WelcomeDialog(getDialogParent(), false, dashEnabled).show();
        }

        // The latch is released before the repeating task is scheduled, once all earlier startup
        // steps have finished.
        readyLatch.countDown();
        // Runs runPeriodicTask immediately and then every 60000 milliseconds.
        scheduleRepeating(this::runPeriodicTask, 0L, 60000L);
    }

    private void runPeriodicTask()
    {
        // Reports memory use through the workspace telemetry object, which must exist by the time
        // the task fires.
        Telemetry exec = getWorkspace();
        assert Checks2.verify(exec != null);

        exec.reportMemory();
    }

    @Override
    public void focusDocument(long documentId)
    {
        // Scans the session's documents in order and brings the first one whose identity id
        // matches to the front; with no session or no match nothing happens.
        AccountSession session = getAccountSession();
        if (session == null)
            return;

        for (DocumentView ref : (Iterable<DocumentView>) session.getDocuments())
        {
            if (ref.getIdentity()
                    .getId() == documentId)
            {
                ref.bringToFront();
                return;
            }
        }
    }

    // =========================================================================
    // Lifecycle
    // =========================================================================

    public void updateIcon()
    {
        // Does nothing until a session exists, since the icon is set on the session.
        if (accountSession == null)
            return;

        String version = currentSettings.getProductTitle();
        // A null product title is replaced before lookup, so it falls to the default icon.
        String iconName = getApplicationIcon(version != null ? version : "");
        File file = getFileRoot().resolve(FilePath.of(iconName));
        accountSession.setIcon(file);
    }

    // Maps the product title to the matching application icon resource
    private String getApplicationIcon(String version)
    {
        // Several product titles share one icon, and any title not listed, including the
        // substitute used for a null title, gets the default application icon.
        assert Checks2.verifyArgument(version != null);

        String switchExpr = version;
        String prefix;
        switch (switchExpr)
        {
            case "Drarovan Studio Essentials":
                prefix = "application/drarovan-essentials.svg";
                break;
            case "Drarovan Studio Producer":
                prefix = "application/drarovan-producer.svg";
                break;
            case "Drarovan Studio 16-Track":
                prefix = "application/drarovan-16-track.svg";
                break;
            case "Drarovan Studio 8-Track (2023)":
            case "Drarovan Studio 8-Track (Legacy)":
            case "Drarovan Studio 8-Track":
                prefix = "application/drarovan-8-track.svg";
                break;
            default:
                prefix = "application/drarovan.svg";
                break;
        }
        return prefix;
    }

    private File latestLaunchedVersionFile()
    {
        // Stored under the app data directory, shared by loadLatestLaunchedVersion and
        // saveLatestLaunchedVersion.
        return new File(getAppDataDirectory(), "latest-launched-version.txt");
    }

    private void loadLatestLaunchedVersion()
    {
        File file = latestLaunchedVersionFile();
        // A missing file leaves latestLaunchedVersion unchanged, which is null unless it was set
        // before.
        if (!file.isFile())
            return;
        try
        {
            // Read or parse failures are logged and leave the field unchanged rather than stopping
            // startup.
            latestLaunchedVersion =
                    Version.parse(TextFiles.readString(file, StandardCharsets.UTF_8, NewlineMode.PRESERVE));
        } catch (IOException | VersionFormatException ex)
        {
            Checks2.log.error("Error loading latest launched version file " + file, ex);
        }
    }

    private void saveLatestLaunchedVersion()
    {
        // Nothing is written without a known current version.
        if (dashVersion == null)
            return;

        // The file only moves forward: with 5.1 stored and 5.0 running nothing is written, while
        // with 5.0 stored and 5.1 running the file is rewritten. The field itself isn't updated
        // here, so later comparisons in the same run still use the loaded value.
        if (latestLaunchedVersion != null && latestLaunchedVersion.compareFull(dashVersion) >= 0)
            return;

        File file = latestLaunchedVersionFile();
        // Parent directories are created first so the write can succeed on a fresh install; a
        // failed write is logged and ignored.
        file.getParentFile()
                .mkdirs();
        try
        {
            FileUtil.writeString(dashVersion.toString(), file, StandardCharsets.UTF_8, NewlineMode.NATIVE);
        } catch (IOException ex)
        {
            Checks2.log.error("Error remembering latest launched version in file " + file, ex);
        }
    }

    protected boolean isUpdateCheckEnabled()
    {
        return true;
    }

    @Override
    public void reloadAccountSession()
    {
        // Keeps the active project across the rebuild: it is read before the old session is
        // disposed and set on the new session built from the current session config; without a
        // session this does nothing.
        if (accountSession != null)
        {
            ProjectDocument track = accountSession.getActiveProject();
            accountSession.dispose();
            resetAccountState();
            accountSession = AccountSession.create(getSettings().getSessionConfig());
            accountSession.setActiveProject(track);
            accountSession.show();
        }
    }

    public void ensureDocument()
    {
        // Creates and shows a session only when none exists; unlike reloadAccountSession, no
        // active project is assigned.
        if (accountSession == null)
        {
            accountSession = AccountSession.create(getSettings().getSessionConfig());
            accountSession.show();
        }
    }

    public void closeDocument()
    {
        if (accountSession != null)
        {
            // Nulling the field after dispose lets a later ensureDocument create a new session.
            accountSession.dispose();
            accountSession = null;
        }
    }

    private void resetState()
    {
    }

    @Override
    public void setSelectedTrack(ProjectDocument track)
    {
        // The track is stored even while the engine controller doesn't exist, so
        // initLibraryBrowser can apply it later.
        selectedTrack = track;
        if (engineController != null)
            engineController.setActiveProject(track);
    }


    protected void reportCrash()
    {
        ContentFormat crashDir = null;
        // A JVM crash log from the previous run leads to a native crash report; otherwise a
        // fallback report is created and kept only if it contains a dump file.
        ContentFormat jvmCrashLog = jvmCrashLogReport();
        if (jvmCrashLog.exists())
        {
            crashDir = collectNativeCrashReport(jvmCrashLog);
        } else
        {
            crashDir = createFallbackReport();
            if (!CrashReports.getDumpFile(crashDir)
                    .exists())
                crashDir = null;
        }

        try
        {
            // Writes this run's build info into the last-run file after the crash report was
            // collected, because collectNativeCrashReport copies the previous run's file and would
            // lose it if it were overwritten first.
            ContentFormat lastRunLog = lastRunInfoReport();
            CrashReports.writeBuildInfoFile(lastRunLog, "JVM", null,
                    getEngineLocator()
            );
        } catch (IOException ex)
        {
            Checks2.log.error("Error writing last run build info file", ex);
        }

        // The crash dialog appears only when one of the two paths produced a report directory.
        if (crashDir != null)
        {
            showReportDialog(getDialogParent(), getVersionLabel() + " Crashed",
                    "crash_dialog.message", crashDir, null, null);
        }
    }

    private ContentFormat collectNativeCrashReport(ContentFormat jvmCrashLog)
    {
        ContentFormat crashDir = null;
        try
        {
            // Every step below that fails logs the error and returns null, so reportCrash then
            // shows no dialog for this crash.
            crashDir = ContentFormat.createTempDirectory();
        } catch (IOException ex)
        {
            Checks2.log.error("Error creating temporary directory for native crash report", ex);
            return null;
        }

        try
        {
            // The JVM crash log is moved, not copied, so it no longer exists at its original
            // location when the next run checks it.
            jvmCrashLog.moveTo(crashDir.resolve(jvmCrashLog.getName()));
        } catch (IOException ex)
        {
            Checks2.log.error(
                    "Could not move native stact trace file to crash report directory",
                    ex
            );
            return null;
        }

        boolean crashFileMoved = false;
        ContentFormat lastRunLog = lastRunInfoReport();
        // The previous run's build info is copied when available, so the report carries the
        // version that actually crashed.
        if (lastRunLog.exists())
        {
            ContentFormat lastRunLogCopy = CrashReports.getBuildInfoFile(crashDir);
            try
            {
                lastRunLog.copyTo(lastRunLogCopy);
                crashFileMoved = true;
            } catch (IOException ex)
            {
                Checks2.log.error(
                        "Error copying last run build info file for native crash report",
                        ex
                );
                return null;
            }
        }

        // Without the previous run's build info, the current build's info is written instead, as
        // the warning explains.
        if (!crashFileMoved)
        {
            Checks2.log.warning(
                    "Last run build info file for native crash was not found. Assuming it happened in this current version but this may cause crashes to appear for wrong version");
            try
            {
                CrashReports.writeBuildInfoToDirectory(crashDir, "JVM", null,
                        getEngineLocator()
                );
            } catch (IOException ex)
            {
                Checks2.log.error("Error writing build info file to native crash report directory",
                        ex
                );
                return null;
            }
        }

        // The previous run's log file is attached only when one was recorded.
        if (DrarovanStudioMain.previousLogFile != null)
        {
            attachLogFile(crashDir, DrarovanStudioMain.previousLogFile);
        }

        // The report is finalized only after the crash log, build info and optional log are in the
        // directory.
        CrashReports.finalizeReport(crashDir);

        return crashDir;
    }

    private void initLibrary()
    {
        // Collects the user, package and temp directory paths used to create the library resource.
        String bwDir = getDrarovanUserDirectory().getAbsolutePath();
        String packageDir = getPackageManager().getPackSource()
                .getDirectory()
                .getPath();
        String temp = getTempDirectory().getAbsolutePath();

        // Library metadata is initialized before the library resource is created from the library
        // context and executor.
        LibraryMetadata.getInstance()
                .initialize(this, getMetadataOptions());
        cacheSettings = LibraryResource.create(getLibraryContext(), getLibraryExecutor(), bwDir, temp,
                packageDir, new File(getAppDataDirectory(), "library")
        );

        LicenseState lic = getLicenseState();
        boolean extBrowser = isExternalBrowserEnabled();
        // The license state and the external browser flag are applied before packages are set and
        // the resource is started.
        cacheSettings.configure(lic, extBrowser);

        PackageManager mgr = getPackageManager();
        // Installed and usable package ids are passed only when a package manager is available.
        if (mgr != null)
        {
            cacheSettings.setInstalledPackages(mgr.getInstalledPackageIds());
            cacheSettings.setUsablePackages(mgr.getUsablePackageIds());
        }

        preferences.getUiPreferences()
                .attachLibrary(cacheSettings);
        // The resource is attached to the UI preferences before it starts.
        cacheSettings.start();
        // The main window is queued on the event thread only after the library has started, so
        // initMainWindow and initializeProjectSystem can rely on cacheSettings.
        asyncExec(this::initMainWindow);
    }

    @Override
    public String translateName(String name)
    {
        // Name, key, label and matcher translation all delegate to DeviceLibrary.
        return DeviceLibrary.translateName(name);
    }

    @Override
    public String translateKey(String kName)
    {
        return DeviceLibrary.translateKey(kName);
    }

    @Override
    public String translateLabel(String kName)
    {
        return DeviceLibrary.translateLabel(kName);
    }

    @Override
    public NameMatcher translateMatcher(NameMatcher base)
    {
        return DeviceLibrary.translateMatcher(base);
    }

    // =========================================================================
    // File system paths
    // =========================================================================

    @Override
    public File getIndexDirectory()
    {
        // Index files live under the app data directory, apart from the user's documents.
        return new File(getAppDataDirectory(), "index");
    }

    @Override
    public ContentFormat getCrashLogDirectory()
    {
        // The directory comes from the crash reporter rather than being built here.
        return getCrashReporter().getReportDirectory();
    }

    @Override
    public File getProjectsDirectory()
    {
        // Projects, library, controller scripts, extensions and color palettes are all named
        // folders under the user documents directory.
        return new File(getUserDocumentsDirectory(), "Projects");
    }

    public File getTemplatesDirectory()
    {
        // Built from the library directory, whereas getUserTemplatesDirectory uses the user
        // directory.
        return new File(getLibraryDirectory(), "Templates");
    }

    @Override
    public File getUserTemplatesDirectory()
    {
        return new File(getDrarovanUserDirectory(), "Templates");
    }

    @Override
    public boolean isExcludedPath(File file)
    {
        // Returns true for every file except the projects, temp, home and platform documents
        // directories; File.equals compares pathnames as given, so a differently spelled path to
        // one of those directories still counts as excluded.
        return !file.equals(getProjectsDirectory()) && !file.equals(getTempDirectory())
                && !file.equals(FileUtil.getHomeDirectory())
                && !file.equals(Platform.getDocumentsDirectory());
    }

    @Override
    public File getLibraryDirectory()
    {
        return new File(getUserDocumentsDirectory(), "Library");
    }

    @Override
    public File getControllerScriptsDirectory()
    {
        return new File(getUserDocumentsDirectory(), "Controller Scripts");
    }

    public File getExtensionsDirectory()
    {
        return new File(getUserDocumentsDirectory(), "Extensions");
    }

    @Override
    public Optional getColorPalettesDirectory()
    {
        // Always returns a present Optional, whether or not the folder exists on disk.
        return Optional.of(new File(getUserDocumentsDirectory(), "Color Palettes"));
    }

    @Override
    public VirtualFileSystem getFileSystem()
    {
        // fileSystem must be assigned before this is called; with assertions disabled, an
        // unassigned field is returned as null.
        assert Checks2.verify(fileSystem != null);
        return fileSystem;
    }

}
