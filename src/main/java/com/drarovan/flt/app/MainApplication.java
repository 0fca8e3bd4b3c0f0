package com.drarovan.flt.app;
import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.platform.Platform;
import com.drarovan.base.platform.PosixUtilities;
import com.drarovan.flt.control_surface.opensoundcontrol.OscDocumentationGenerator;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.extension.exporter.FileExporterExtensionDefinition;
import com.drarovan.extension.exporter.ProjectFileExporter;
import com.drarovan.extensions.exporter.dawproject.DawProjectExporterDefinition;
import com.drarovan.controlsurface.prefs.PreferenceSettings;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import unnamed.Action;
import unnamed.ActionEvent;
import unnamed.ActivationController;
import unnamed.ActivationMode;
import unnamed.AnalysisPool;
import unnamed.ApplicationHolder;
import unnamed.ApplicationServices;
import unnamed.AudioThreadExecutor;
import unnamed.BackgroundScanner;
import unnamed.BackgroundTaskPool;
import unnamed.BoolValue;
import unnamed.Checks2;
import unnamed.CombinedFileSystem;
import unnamed.ContentFormat;
import unnamed.ContentProviders;
import unnamed.ControlSurfaceSettingsHolder;
import unnamed.ControllerScriptScanner;
import unnamed.ConversionTaskPool;
import unnamed.CurvePreviews;
import unnamed.DebugSupport;
import unnamed.DeferredTaskExecutor;
import unnamed.DeviceIdentity;
import unnamed.DeviceLibrary;
import unnamed.DisplayTask;
import unnamed.DownloadDirectory;
import unnamed.EulaDialog;
import unnamed.EngineClient;
import unnamed.EventArgs;
import unnamed.EventHandler;
import unnamed.ExperimentalFeatures;
import unnamed.ExpiringCache;
import unnamed.ExportManager;
import unnamed.ExportTaskQueue;
import unnamed.ExtensionRegistry;
import unnamed.ExtraFormats;
import unnamed.FileContents;
import unnamed.FilePath;
import unnamed.FileScanPool;
import unnamed.FilteredMetadataReader;
import unnamed.FormatRegistry;
import unnamed.GuiManager;
import unnamed.HistoryException;
import unnamed.HostApplication;
import unnamed.IconTheme;
import unnamed.IdleTaskExecutor;
import unnamed.ImmediateTaskQueue;
import unnamed.ImpulsePreviews;
import unnamed.InlineTaskQueue;
import unnamed.InputType;
import unnamed.KeyInput;
import unnamed.LayerEvents;
import unnamed.LibraryResource;
import unnamed.LoadTaskQueue;
import unnamed.LocalUsbService;
import unnamed.LocalizationFilter;
import unnamed.Localizer;
import unnamed.MainThreadExecutor;
import unnamed.MetadataTaskPool;
import unnamed.MidiManager;
import unnamed.ModulePreviews;
import unnamed.ObjectMember;
import unnamed.ObjectReader;
import unnamed.ObjectType2;
import unnamed.ObservableList;
import unnamed.ObservableValue;
import unnamed.PenInput;
import unnamed.PerfSection;
import unnamed.PeriodicTaskExecutor;
import unnamed.PlatformInfo;
import unnamed.PlatformPaths;
import unnamed.PlatformUtil;
import unnamed.PluginHost;
import unnamed.PluginScanPool;
import unnamed.PointerInput;
import unnamed.PreviewTaskPool;
import unnamed.RecoveredDocument;
import unnamed.ReleaseKind;
import unnamed.RemoteProtocol;
import unnamed.ResourceLoader;
import unnamed.RunnableInput;
import unnamed.SaveTaskQueue;
import unnamed.SelectionKindsInitializer;
import unnamed.SerialTaskQueue;
import unnamed.SessionInfo;
import unnamed.SettableStringValue;
import unnamed.ShortcutMap;
import unnamed.StandardFormats;
import unnamed.StreamedDataService;
import unnamed.StringUtils;
import unnamed.StringValue;
import unnamed.DiskCacheConfig;
import unnamed.Telemetry;
import unnamed.ThumbnailTaskPool;
import unnamed.TimedCache;
import unnamed.TimedTaskQueue;
import unnamed.TrackPadInput;
import unnamed.TrackRef;
import unnamed.UiRefreshExecutor;
import unnamed.UndoHistory;
import unnamed.UsbContent;
import unnamed.UsbService;
import unnamed.UsbServiceException;
import unnamed.UsbServiceFactory;
import unnamed.UsbServiceProvider;
import unnamed.Version;
import unnamed.VersionFormatException;
import unnamed.VirtualFileSystem;
import unnamed.WaveformTaskPool;
import unnamed.WavetablePreviews;
import unnamed.WindowEvent;

public class MainApplication extends FloatApplication implements ApplicationServices, unnamed.ApplicationContext,
    com.drarovan.flt.app.testing.StudioTestApplication, HostApplication, UsbServiceProvider, unnamed.TaskCallbacks, App,
    LicensingService, com.drarovan.flt.packaging.manager.Host, com.drarovan.windowing_system.EventConsumer,
    ApplicationHost, unnamed.ModuleHost, AppHost {

    private final DashboardToggle dashboardToggle = new DashboardToggle(this, false);
    /**
     * Off by default in dev builds; initSingleInstanceApplication sets the final value.
     */
    private final BoolValue controlSurfacesEnabled = new BoolValue(!isDevBuild());
    private boolean initialized;
    private long lastActivityTime;
    private boolean shuttingDown;
    private boolean restarting;
    private int openDocumentCount;
    private Map pendingRequests;
    private boolean quitRequested;
    private EngineClient engineClient;
    private LayerEvents layerEvents;
    private AudioDeviceManager audioDeviceManager;
    private final StringValue userName = new SettableStringValue("");
    private final ObservableList recentFiles = new ObservableList();
    private final ObservableList recentProjects = new ObservableList();
    private final BoolValue dashboardVisible = new BoolValue(false);
    protected final ObservableList openWindows = new ObservableList();
    protected final List listeners = new ArrayList<>();
    private PreferenceSettings preferenceSettings;
    /** The launcher settings clips inserted into a clip launcher take; null for none. */
    private unnamed.LauncherClip clipInsertOptions;
    /** The factory timeline widgets get their note editor adapters from. */
    private unnamed.NoteEditorAdapterFactory editorFactory;
    private com.drarovan.controlsurface.prefs.Preferences preferences;
    private ShortcutMap shortcutMap;
    /**
     * The selected document among the open ones; null while none is open.
     */
    private TrackRef trackRef;
    private final ObservableList<TrackRef> openDocuments = new ObservableList<>();
    private unnamed.EngineController engineController;
    private ProjectDocument selectedTrack;
    /**
     * On while a document is being read to be opened; DocumentOpenCallback ends it.
     */
    boolean openingDocument;
    private int openFileDialogs;
    private boolean grabbedBeforeFileDialog;
    private MidiManager midiManager;
    private unnamed.ChecksumCache checksumCache;
    private ExportManager exportManager;
    private unnamed.ExtractedFileStore extractedFiles;
    private List launchArguments;
    private String startupProjectPath;
    private final Map modulesByName = new HashMap<>();
    private final ObservableList pendingTasks = new ObservableList();
    private final DeferredTaskQueue deferredTaskQueue = new DeferredTaskQueue(this);
    private final EventHandler<EventArgs> activationStateListener = args -> onActivationStateChanged(args);
    private File activationPath = activationFile();
    private unnamed.LicenseManager licenseManager;
    private Telemetry telemetry;
    private final ViewRegistry viewRegistry = new ViewRegistry();
    private final BackgroundTaskPool backgroundTaskPool = new BackgroundTaskPool(this, 20);
    private final ResourceLoader resourceLoader = new ResourceLoader(this, Integer.MAX_VALUE);
    private final FileScanPool fileScanPool = new FileScanPool(this, 20);
    private final AnalysisPool analysisPool = new AnalysisPool(this, 20);
    private final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(this);
    private final IdleTaskExecutor idleTaskExecutor = new IdleTaskExecutor(this);
    private final AudioThreadExecutor audioThreadExecutor = new AudioThreadExecutor(this);
    private final SerialTaskQueue serialTaskQueue = new SerialTaskQueue(this, 1);
    private final SaveTaskQueue saveTaskQueue = new SaveTaskQueue(this, 1);
    private final unnamed.Clipboard clipboard = new unnamed.Clipboard(this);
    private final LoadTaskQueue loadTaskQueue = new LoadTaskQueue(this, 1);
    private final ExportTaskQueue exportTaskQueue = new ExportTaskQueue(this, 1);
    private final PreviewTaskPool previewTaskPool = new PreviewTaskPool(this, 5);
    private final ThumbnailTaskPool thumbnailTaskPool = new ThumbnailTaskPool(this, 5);
    private final ObjectReader objectReader = new ObjectReader(this, 5);
    private final PluginScanPool pluginScanPool = new PluginScanPool(this, 5);
    private final MetadataTaskPool metadataTaskPool = new MetadataTaskPool(this, 5);
    private final WaveformTaskPool waveformTaskPool = new WaveformTaskPool(this, 5);
    private final ConversionTaskPool conversionTaskPool = new ConversionTaskPool(this, 5);
    private final TimedTaskQueue timedTaskQueue = new TimedTaskQueue(this, 1, 30000L);
    private final DeferredTaskExecutor deferredTaskExecutor = new DeferredTaskExecutor(this);
    private final UiRefreshExecutor uiRefreshExecutor = new UiRefreshExecutor(this);
    private final PeriodicTaskExecutor periodicTaskExecutor = new PeriodicTaskExecutor(this);
    private final ImmediateTaskQueue immediateTaskQueue = new ImmediateTaskQueue(this, 0);
    private final InlineTaskQueue inlineTaskQueue = new InlineTaskQueue(this, 0);
    private final FilteredMetadataReader ioTaskPool = new FilteredMetadataReader(this, 10);
    private com.drarovan.flt.packaging.manager.PackageInstaller packageInstaller;
    private static final Timer sharedTimer;
    private com.drarovan.base.json.parser.JsonDocument settingsJson;
    private boolean settingsLoaded;
    private List documentsToRecover = new ArrayList<>();
    boolean startupComplete;
    private com.drarovan.samplefile.SampleFileCache sampleFileCache;
    private ExpiringCache resourceCache;
    private TimerTask autosaveTask;
    private boolean hasDocumentsToRecover;
    private LibraryResource libraryResource;
    private File lastOpenDirectory;
    private File lastSaveDirectory;
    private File customDataDirectory;
    private int startupStage;
    private final List shutdownHooks = new ArrayList<>();
    /**
     * The folders of the temp projects in use; the others are stale.
     */
    private final List<File> activeDirectories = new ArrayList<>();
    private IconTheme iconTheme;
    private ActivationController activationController;
    private ExtensionRegistry extensionRegistry;
    private ControllerScriptScanner controllerScriptScanner;
    private BackgroundScanner backgroundScanner;
    private PluginHost pluginHost;
    private GuiManager guiManager;
    private VirtualFileSystem coreContentFileSystem;
    private File installDir;
    private final Version version;
    private boolean offlineMode;
    private boolean safeMode;
    private boolean engineStarted;
    private boolean mainWindowShown;
    private boolean pluginsScanned;
    private boolean restoreSession;
    private boolean fullScreen;
    private final boolean headless = isHeadless();
    private final ExitHandler exitHandler = new ExitHandler(this);
    private final StreamedDataService streamedDataService =
        new StreamedDataService(e -> reportError(e, "StreamedDataService"));
    private final com.drarovan.flt.app.testing.TestController testController =
        new com.drarovan.flt.app.testing.TestController(this);
    private com.drarovan.base.testing.TestHarness testHarness;
    private boolean testMode;
    private UsbService usbService;
    private LocalUsbService deviceHost;
    /**
     * One countDown releases every thread waiting on startup.
     */
    protected final CountDownLatch startupLatch = new CountDownLatch(1);
    private Version latestLaunchedVersion;
    private VirtualFileSystem documentationFileSystem;
    private VirtualFileSystem apiDocsFileSystem;
    private VirtualFileSystem controllerFilesFileSystem;
    private VirtualFileSystem extensionFilesFileSystem;
    private final ActivityTracker activityTracker = new ActivityTracker(this);
    /**
     * Taken at construction and meant only for elapsed time, not wall-clock time.
     */
    private final long startTimeNanos = System.nanoTime();
    private final BoolValue engineReady = new BoolValue(false);
    private final BoolValue browserReady = new BoolValue(false);
    private unnamed.LicenseState licenseState = new unnamed.LicenseState();
    private final ActivationState activationState = new ActivationState();
    private final TrialState trialState = new TrialState();
    private final BoolValue showHelp = new BoolValue(true);
    private final unnamed.ObservableHolder versionFilterSetting = new unnamed.ObservableHolder();
    private final unnamed.ObservableHolder typeFilterSetting = new unnamed.ObservableHolder();
    private final unnamed.ObservableHolder activeSettings = new unnamed.ObservableHolder();
    private final unnamed.ObservableHolder licenseValidity = new unnamed.ObservableHolder();
    private boolean audioConfigured;
    private boolean midiConfigured;
    private boolean controllersLoaded;
    private boolean projectLoaded;
    private boolean crashReported;
    private boolean updateNotified;
    private final ToggleSetting monitoringEnabled = new ToggleSetting(this, false);
    private final ToggleSetting meteringEnabled = new ToggleSetting(this, false);
    private boolean autosaveEnabled = true;
    private String platformName;
    private com.drarovan.base.json.parser.JsonObject appConfig;
    private boolean dawProjectEnabled;
    private boolean aafEnabled;
    private boolean testingFeatures;
    private DisplayTask currentDisplayTask;
    private final PendingActionHandler pendingActionHandler = new PendingActionHandler();
    private final Map<Class<?>, unnamed.LabelProvider> labelProviders = new HashMap<>();
    private final Map<Object, unnamed.ChangeListener> changeListeners = new HashMap<>();
    private final AppController controller = new ApplicationController(this);

    /**
     * Fails with ClassCastException if the running application is not a MainApplication.
     */
    public static MainApplication current() {
        return (MainApplication)
            Application.getInstance();
    }

    /**
     * The controller the application's windows call (AppController.getInstance()).
     */
    public AppController getAppController() {
        return this.controller;
    }

    protected MainApplication(String[] args, String[] extraArgs) {
        super(args);
        // The log file must already be set up before construction.
        assert Checks2.check(DrarovanStudioMain.logFile != null);
        // Extra arguments are copied into a mutable list.
        launchArguments = new ArrayList<>(Arrays.asList(extraArgs));

        // Builds whose version cannot be parsed count as alpha builds.
        boolean isAlpha = true;
        Version parsedVersion;
        try {
            parsedVersion = Version.parse("5.0.7");
            isAlpha = parsedVersion.getKind() == ReleaseKind.ALPHA;
        } catch (VersionFormatException e) {
            // Only the literal names "none" and "unnamed" may fail to parse; any other unparseable
            // name stops construction with an Error. In that case version stays null and isAlpha
            // stays true.
            if (!"5.0.7".equals("none") && !"5.0.7".equals("unnamed")) {
                throw new Error("Cannot parse version name 5.0.7", e);
            }

            parsedVersion = null;
        }

        // Experimental features are on for alpha builds, for unparseable tolerated names, and
        // whenever assertions are enabled.
        ExperimentalFeatures.setEnabled(isAlpha || DebugSupport.isAssertionsEnabled());
        version = parsedVersion;
        com.drarovan.base.serial.file.SerialFileStore.setCache(new DiskCacheConfig(
            new com.drarovan.base.platform.NativeMemoryAllocator("converted-objects"),
            512, 100, 524288));
        loadConfig();
        // Set as a system property, so it only affects contexts created after this point.
        System.setProperty("org.glassfish.jaxb.runtime.v2.runtime.JAXBContextImpl.fastBoot", "true");
    }

    @Override
    public Version getVersion() {
        return this.version;
    }

    @Override
    public String getRevisionId() {
        // The same literal is passed to the license manager and to the undo history revision
        // check, so the three must change together.
        return "73b5dccb0141bdd50977ef6b973410ba8381f27f";
    }

    @Override
    public String getReleaseChannel() {
        return "releases";
    }

    @Override
    public int getBuildNumber() {
        return 134794;
    }

    private void initializeDeviceLibrary() {
        // Each PerfSection begun must be ended; an exception thrown before end() leaves it open.
        PerfSection section = PerfSection.begin("FloatMainApplication.initializeDeviceLibrary()");
        this.activationPath = activationFile();
        File splash = splashFile();

        try {
            String productName = "Acme Studio 5.0.7";
            this.licenseManager = new unnamed.LicenseManager("5.0.7", "73b5dccb0141bdd50977ef6b973410ba8381f27f",
                serviceUrl(), generateSessionId(), ActivationMode.STANDARD,
                this.activationPath, splash, buildDeviceIdentity(), true, getTaskCallbacks(), "Acme Studio 5.0.7");
        } catch (unnamed.LicenseException e) {
            throw new Error(e);
        }

        // The listener is added before the current state is read, so a change made between the two
        // steps is not lost. The current state is then applied directly rather than waiting for a
        // change.
        this.licenseManager.getActivationState().addListener(this.activationStateListener);
        this.applyLicenseState((unnamed.LicenseState) this.licenseManager.getActivationState().getValue());
        this.licenseManager.getValidity().addListener(args -> onValidityChanged((EventArgs) args));
        this.licenseValidity.setValue((LicenseValidity) this.licenseManager.getValidity().getValue());
        // Telemetry is created only after the license manager exists, for the same version name;
        // handleEvent checks for null because actions can arrive before this point.
        this.telemetry = new Telemetry("5.0.7", this.licenseManager);
        section.end();
    }

    /**
     * Moved in from the piece MainApplication.7 as far as this copy holds it: the licence state in
     * force is the one the license manager reported last. Without a full version (a licensed
     * product that is neither demo nor protected) demo mode is on, a trial aside; it is left for a
     * trial, for a licence granting full access, or for a changed full version that covers every
     * open project. Demo mode can be entered while the licence doesn't grant full access. Each open
     * project is checked against the state in force.
     */
    void applyLicenseState(unnamed.LicenseState state) {
        assert Checks2.check(isEventDispatchThread());
        final boolean licenseChanged = !this.licenseState.sameFeatures(state);
        this.licenseState = state;
        final boolean fullVersion = state.hasNonProtectedFeatures();
        final boolean trial = state.isTrial();
        final boolean demoVersion = !state.hasFullAccess();
        if (isDemoMode()) {
            if (fullVersion && licenseChanged && !updateProjectLicenses(state)) {
                this.demoMode.setBoolValue(false);
            } else if (!demoVersion || trial) {
                this.demoMode.setBoolValue(false);
            }
        } else if (!fullVersion && !trial) {
            this.demoMode.setBoolValue(true);
        }
        this.canEnterDemoMode.setBoolValue(demoVersion && !isDemoMode());
        for (TrackRef document : this.openDocuments) {
            ((unnamed.Project2) document.getModel()).getLicenseCheck().update(state, isDemoMode());
        }
    }

    /**
     * Whether an open project is beyond the limits of the licence state outside demo mode; the
     * projects are checked in order up to the first that is.
     */
    private boolean updateProjectLicenses(unnamed.LicenseState state) {
        for (TrackRef document : this.openDocuments) {
            unnamed.LicenseCheck check = ((unnamed.Project2) document.getModel()).getLicenseCheck();
            check.update(state, false);
            if (check.exceedsLimits()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A change of the activation state is applied like the state read at start.
     */
    private void onActivationStateChanged(EventArgs args) {
        // The license manager reports from its worker threads too (a refresh, a trial start); the
        // state is applied on the event thread.
        if (!isEventDispatchThread()) {
            asyncExec(() -> onActivationStateChanged(args));
            return;
        }
        this.applyLicenseState((unnamed.LicenseState) args.getValue());
        this.activationState.fireChanged();
    }

    /**
     * The activation as the panels follow it; it changes with each activation state the license
     * manager reports.
     */
    @Override
    public ActivationState getActivationState() {
        return this.activationState;
    }

    @Override
    public unnamed.LicenseManager getLicenseManager() {
        return this.licenseManager;
    }

    /**
     * The licence state in force, as the license manager reported it last; event thread only.
     */
    @Override
    public unnamed.LicenseState getLicenseState() {
        assert Checks2.check(isEventDispatchThread());
        return this.licenseState;
    }

    /**
     * The library follows the package manager's usable package ids, as it is given them at start.
     */
    @Override
    public void usablePackagesChanged(com.drarovan.flt.packaging.manager.PackageManager manager) {
        if (this.libraryResource != null) {
            this.libraryResource.setUsablePackages(manager.getUsablePackageIds());
        }
    }

    /**
     * The library follows the package manager's installed package ids, as it is given them at start.
     */
    @Override
    public void installedPackagesChanged(com.drarovan.flt.packaging.manager.PackageManager manager) {
        if (this.libraryResource != null) {
            this.libraryResource.setInstalledPackages(manager.getInstalledPackageIds());
        }
    }

    /**
     * A package the licence in force doesn't cover may not be installed: the error names what is
     * licensed (or demo mode), then the activation dialog opens.
     */
    @Override
    public void installBlocked(com.drarovan.flt.packaging.manager.AvailablePackageData pack) {
        String mode = this.licenseState.isEnabled() ? this.licenseState.getProductTitle() : "demo mode";
        this.showActivationError(false, "package_manager.package_not_authorized", new Object[] {mode});
    }

    @Override
    public TrialState getTrialState() {
        return this.trialState;
    }

    /**
     * The localizer the application's labels are translated with.
     */
    public Localizer getLocalizer() {
        return Localizer.DEFAULT;
    }

    @Override
    public unnamed.ObservableHolder getVersionFilterSetting() {
        return this.versionFilterSetting;
    }

    @Override
    public unnamed.ObservableHolder getTypeFilterSetting() {
        return this.typeFilterSetting;
    }

    /**
     * Whether the panels show their help links; on until the user turns them off.
     */
    @Override
    public BoolValue getShowHelpValue() {
        return this.showHelp;
    }

    /**
     * The icons of the kinds of file, loaded at start.
     */
    @Override
    public IconTheme getIconRegistry() {
        return this.iconTheme;
    }

    private void onValidityChanged(EventArgs args) {
        this.licenseValidity.setValue((LicenseValidity) args.getValue());
    }

    protected File activationFile() {
        return new File(getConfigDir(), ".activation-11");
    }

    private File splashFile() {
        return new File(getConfigDir(), ".splash");
    }

    @Override
    public unnamed.TaskCallbacks getTaskCallbacks() {
        return this;
    }

    protected String serviceUrl() {
        return "https://services.vendor.example/v2/";
    }

    protected String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    private DeviceIdentity buildDeviceIdentity() {
        UUID machineId = Platform.getMachineId();
        // Without a machine id no device identity can be built, so startup ends with exit status
        // 1.
        if (machineId == null) {
            Checks2.log.error("A serious error occurred starting the application - please contact Acme about the " +
                "problem");
            System.exit(1);
        }

        Checks2.log.info("System UUID: " + machineId);
        // The identity is the UTF-8 bytes of the UUID's text form, always 36 bytes for a standard
        // UUID.
        return new DeviceIdentity(machineId.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void initSingleInstanceApplication() {
        // Must run on the event dispatch thread.
        assert Checks2.check(isEventDispatchThread());
        PerfSection section = PerfSection.begin("FloatMainApplication.initSingleInstanceApplication()");
        // Must come first: it sets installDir and coreContentFileSystem, which the assertion
        // further down checks.
        this.initCoreContentFileSystem();
        this.documentationFileSystem =
            this.createFileSystem(PlatformPaths.getInstance().getPresetDir().getAbsolutePath());
        // The API docs are a view of the "api" child of the documentation file system, not a
        // separate location.
        this.apiDocsFileSystem = this.documentationFileSystem.getRoot().child("api").toFileSystem();
        this.controllerFilesFileSystem = this.createBundledFileSystem("ControllerFiles");
        this.extensionFilesFileSystem = this.createCombinedFileSystem(PlatformPaths.getInstance().getExtensionFiles());
        ApplicationHolder.set(this);
        com.drarovan.flt.library.metadata.reader.MetadataReaderRegistry.setDefaults(ModuleDefaults.INSTANCE);
        FormatRegistry.register(StandardFormats.create());
        FormatRegistry.register(ExtraFormats.create());
        FileContents.setProvider(ContentProviders.getDefault());
        com.drarovan.flt.packaging.manager.PackageSupport.init(this);
        ModulePreviews.setDirectory(new File(this.getDataDirectory(), "previews" + File.separator + "modules"));
        WavetablePreviews.setDirectory(new File(this.getDataDirectory(), "previews" + File.separator + "wavetables"));
        ImpulsePreviews.setDirectory(new File(this.getDataDirectory(), "previews" + File.separator + "impulses"));
        CurvePreviews.setDirectory(new File(this.getDataDirectory(), "previews" + File.separator + "curves"));
        com.drarovan.base.extension.generator.ExtensionApiGenerator.setOutput(
            this.createFileSystem(PlatformPaths.getInstance().getLibraryDir().getAbsolutePath()));
        OscDocumentationGenerator.init(
            this.createFileSystem(PlatformPaths.getInstance().getHomeDir().getAbsolutePath()));

        SelectionKindsInitializer.initializeAll();
        initPlatformName();
        this.initializeRegistries();
        this.iconTheme = new IconTheme(this.getBrowserResources(), FilePath.of("browser/unknown_file" +
            ".svg"), "browser/", ".svg");
        this.iconTheme.load();
        // Directories are created before the caches and stores below open files in them; already
        // existing directories are left as they are.
        this.getConfigDir().mkdirs();
        this.getDefaultDataDirectory().mkdirs();
        this.getLibraryDirectory().mkdirs();
        this.getTempDirectory().mkdirs();
        this.getTemplatesDirectory().mkdirs();
        this.getProjectsDirectory().mkdirs();
        this.getExtensionsDirectory().mkdirs();
        this.getControllerScriptsDirectory().mkdirs();
        this.getOptionalDirectory().ifPresent(File::mkdirs);
        assert Checks2.check(com.drarovan.flt.packaging.core.CoreDeviceRegistry.registerPackage(this.coreContentFileSystem));
        RemoteProtocol.install(com.drarovan.ramona.protocol.ProtocolLoader.getInstance());
        File dataDir = this.getDataDirectory();
        DownloadDirectory.init(this.getDownloadsDirectory(), this);
        com.drarovan.flt.library.metadata.reader.MetadataCache.init(dataDir, this.getLayerEvents());
        DeviceLibrary.initialize(this);
        // The checksum cache must be open before the extracted file store, which is given it.
        this.openChecksumCache(dataDir);
        this.sampleFileCache = new com.drarovan.samplefile.SampleFileCache(3000L);
        this.resourceCache = new TimedCache(5000L, 4096, 5000L, 5000L);
        // The first purge runs 5000 ms after scheduling and then every 5000 ms; both caches it
        // purges are created just above.
        this.schedulePeriodic(this::pumpTimers, 5000L, 5000L);
        this.extractedFiles = new unnamed.ExtractedFileStore(new File(dataDir, "extracted-files"), this.checksumCache);
        unnamed.ExtractedFileStore.setInstance(this.extractedFiles);
        this.registerSerializers();
        this.determineDocumentsToRecover();
        // The scratch directory is kept whenever any document may still be recovered from it.
        if (!this.hasDocumentsToRecover && (this.documentsToRecover == null || this.documentsToRecover.isEmpty())) {
            this.deleteScratchDirectory();
        }

        this.registerDefaultLabelProviders();
        this.registerProfiles();
        this.loadLatestLaunchedVersion();
        // Non-dev builds always enable control surfaces; dev builds enable them only once the
        // opened-dashboard marker file exists.
        this.controlSurfacesEnabled.setBoolValue(!isDevBuild() || this.getOpenedDashboardMarker().isFile());
        this.loadPreferences();
        // Moved in from the piece MainApplication.4 (initAudioAnalysis): the analyses live in the
        // audio folder of the data directory, onsets are found with the default transform.
        this.analysisManager = new unnamed.AudioAnalysisManager(this, new File(getDataDirectory(), "audio"),
            getResources().resolveFile(FilePath.of("VampTransforms/OnsetDetection/Default.vamp")), this.analysisPool);
        this.initPackageManager();
        // Moved in from the piece MainApplication.3 (initLibrary): the library's resource holds the
        // folders of the library, the projects and the installed packages, and the package ids.
        this.libraryResource = LibraryResource.getInstance();
        this.libraryResource.setLibraryRootPath(this.getLibraryDirectory().getPath());
        this.libraryResource.setProjectsRootPath(this.getProjectsDirectory().getPath());
        this.libraryResource.setPackagedContentRootPath(this.getPackageManager().getPackSource().getDirectory().getPath());
        this.installedPackagesChanged(this.getPackageManager());
        this.usablePackagesChanged(this.getPackageManager());
        // On Linux this may show a dialog and return at once, so checkActivation can run after
        // this method has finished.
        this.showEulaIfNeeded();
        this.usbService = this.createUsbService();
        VirtualFileSystem soundFileSystem =
            this.createFileSystemForDirectories(List.of(PlatformPaths.getInstance().getSoundDir()));
        VirtualFileSystem usbFileSystem = ContentFormat.forDirectory(this.getConfigDir()).child("usb").toFileSystem();
        CombinedFileSystem combined = CombinedFileSystem.of(usbFileSystem, soundFileSystem);
        UsbContent.setFileSystem(combined);
        this.deviceHost = new LocalUsbService(this);
        getPendingActionValue().addListener(e -> updatePendingActionGrab());
        getBindingModeValue().addListener(e -> updatePendingActionGrab());
        section.end();
        // Registered last, so only actions after startup are seen.
        ActionEvent.addListener((Consumer<ActionEvent>) this::handleEvent);
    }

    private void handleEvent(ActionEvent event) {
        Action action = event.getAction();
        assert Checks2.verify(action.isRegistered());
        // Actions are recorded only when telemetry exists and command tracking is on.
        if (this.telemetry != null && this.isCommandTracking()) {
            DisplayTask task = getCurrentDisplayTask();
            InputType inputType;
            // The first matching type wins, so a task implementing several input types is
            // classified by the earliest check.
            if (task instanceof ControlSurfaceSettingsHolder) {
                inputType = InputType.ControlSurface;
            } else if (task instanceof KeyInput) {
                inputType = InputType.Key;
            } else if (task instanceof WindowEvent) {
                inputType = InputType.Mouse;
            } else if (task instanceof PointerInput) {
                inputType = InputType.Pointer;
            } else if (task instanceof PenInput) {
                inputType = InputType.Pen;
            } else if (task instanceof TrackPadInput) {
                inputType = InputType.TrackPad;
            } else if (task instanceof RunnableInput) {
                inputType = InputType.Runnable;
            } else {
                inputType = InputType.Other;
            }
            this.telemetry.recordEvent(action.getId(), inputType);
        }

    }

    /**
     * While an action waits in binding mode for the control the user moves next, the pending
     * action handler grabs the input, unless another grabber has it; once the action is assigned
     * or binding mode ends, the grab ends.
     */
    private void updatePendingActionGrab() {
        boolean waiting = getBindingModeValue().getBoolValue() && getPendingActionValue().getValue() != null;
        if (waiting && !isInputGrabbed()) {
            this.pendingActionHandler.activate();
        } else if (!waiting && this.pendingActionHandler.isActive()) {
            this.pendingActionHandler.deactivate();
        }
    }

    /**
     * Commands are recorded while telemetry runs.
     */
    protected boolean isCommandTracking() {
        return this.telemetry != null && this.telemetry.isRunning();
    }

    /*
     * The application is the event consumer of its displays, as the pieces MainApplication.2 and
     * .10 hand it their display tasks: each task runs on the event thread, and while it runs it is
     * the current display task, the input that an action performed meanwhile came from.
     */

    /**
     * Queued behind the events already waiting, also when posted from the event thread.
     */
    @Override
    public void handle(final DisplayTask task) {
        asyncExec(() -> runDisplayTask(task));
    }

    @Override
    public boolean consumes() {
        return isEventDispatchThread();
    }

    public void runDisplayTask(final DisplayTask task) {
        assert Checks2.check(isEventDispatchThread());
        // A task dispatched from within another one is current only while it runs.
        DisplayTask outer = this.currentDisplayTask;
        this.currentDisplayTask = task;
        try {
            task.dispatch();
        } finally {
            this.currentDisplayTask = outer;
        }
    }

    /**
     * The display task being dispatched, null outside of one.
     */
    protected DisplayTask getCurrentDisplayTask() {
        return this.currentDisplayTask;
    }

    /*
     * Moved in from the piece MainApplication.2 (initializeRegistries, registerSerializers) and
     * .3 (registerDefaultLabelProviders), with what this program holds in their place.
     */

    /**
     * The library reads the metadata of its files through the application's handler, which reads
     * each in a job of its own; dev builds log each read.
     */
    private void initializeRegistries() {
        com.drarovan.flt.library.metadata.reader.MetadataReaderRegistry.getInstance()
            .setHandler(new MetadataReaderCallback(isDevBuild()));
    }

    /**
     * The modules of the preferences and engine settings go onto the application's types before
     * the preferences file is read with them.
     */
    private void registerSerializers() {
        com.drarovan.controlsurface.prefs.FloatEnginePreferences.register(this.getLayerEvents());
    }

    /**
     * Moved in from the piece MainApplication.4: the profiles of the display set-ups, one of
     * each, in the piece's order.
     */
    protected void registerProfiles() {
        PerfSection section = PerfSection.begin("FloatMainApplication.initProfiles()");
        this.listeners.add(unnamed.LargeDisplayProfile.create());
        this.listeners.add(unnamed.SmallDisplayProfile.create());
        this.listeners.add(unnamed.StudioDisplayProfile.create());
        this.listeners.add(unnamed.ArrangerMixerProfile.create());
        this.listeners.add(unnamed.MasterDetailProfile.create());
        this.listeners.add(unnamed.TabletProfile.create());
        this.listeners.add(unnamed.TripleDisplayProfile.create());
        this.listeners.add(unnamed.WideDisplayProfile.create());
        section.end();
    }

    protected void registerDefaultLabelProviders() {
        PerfSection section = PerfSection.begin("FloatMainApplication.registerDefaultLabelProviders()");
        this.labelProviders.put(unnamed.MixerEntry.class, new MixerLabelProvider(this));
        section.end();
    }

    /**
     * The label provider registered for the type or the nearest type it extends or implements;
     * null when none is.
     */
    public unnamed.LabelProvider getLabelProvider(final Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            unnamed.LabelProvider provider = this.labelProviders.get(c);
            if (provider != null) {
                return provider;
            }
            for (Class<?> i : c.getInterfaces()) {
                provider = getLabelProvider(i);
                if (provider != null) {
                    return provider;
                }
            }
        }
        return null;
    }

    /*
     * Moved in from the piece MainApplication.5: the dashboard shows while dashboardVisible is
     * set, and its first opening by the user leaves a marker file.
     */

    /**
     * Shows the dashboard unless it shows already or the application is quitting; unasked by the
     * user only in a run with a screen.
     */
    public void openDashboard(final boolean userRequested) {
        if ((userRequested || !this.headless) && !this.quitRequested && !this.dashboardVisible.getBoolValue()) {
            this.dashboardVisible.setBoolValue(true);
            // Only an opening the user asked for leaves the marker.
            if (userRequested && !getOpenedDashboardMarker().isFile()) {
                markDashboardOpened();
            }
            this.dashboardToggle.setBoolValueRaw(true);
        }
    }

    public void hideDashboard() {
        this.dashboardVisible.setBoolValue(false);
        this.dashboardToggle.setBoolValueRaw(false);
    }

    /**
     * If the marker can't be made, only a warning is logged: the opening counts for this run only.
     * From the first opening on, control surfaces are enabled in dev builds too.
     */
    private void markDashboardOpened() {
        File markerFile = getOpenedDashboardMarker();
        markerFile.getParentFile().mkdirs();
        try {
            markerFile.createNewFile();
        } catch (IOException ex) {
            Checks2.LOG.warn("Could not create file to indicate user has opened the dashboard", ex);
        }
        this.controlSurfacesEnabled.setBoolValue(true);
    }

    /*
     * Moved in from the pieces MainApplication.4 and .5: the preferences file of this version in
     * the prefs folder of the config directory.
     */

    /**
     * Preferences come from the file of this version if it loads; else from the newest other
     * ".prefs" file of the prefs folder that is no legacy one; else from the older "preferences"
     * file; else they are the defaults. A file of another version that loads is copied to the
     * file of this version.
     */
    protected void loadPreferences() {
        PerfSection section = PerfSection.begin("FloatMainApplication.loadPreferences()");
        File prefsFile = getPrefsFile();
        // The folder must exist so a fallback file can be copied over the current one.
        prefsFile.getParentFile().mkdirs();
        boolean loadedFromLatest = true;
        if (!loadPreferencesFile(prefsFile, false)) {
            File[] files = getPrefsDirectory().listFiles();
            if (files != null) {
                List<File> fileList = new ArrayList<>(Arrays.asList(files));
                Collections.sort(fileList, new LastModifiedComparator(this));
                for (File prefFile : fileList) {
                    // The first file that loads is the one used.
                    if (prefFile.getName().endsWith(".prefs") && !prefFile.equals(prefsFile)
                        && !isLegacyPrefsFile(prefFile) && loadPreferencesFile(prefFile, true)) {
                        break;
                    }
                }
            }
        }

        if (this.preferences == null && !loadPreferencesFile(getPreferencesFile(), true)) {
            loadedFromLatest = false;
            this.preferences = com.drarovan.controlsurface.prefs.Preferences.createDefault();
        }
        // Whichever file they came from, the preferences are saved to the file of this version.
        this.preferences.setFile(prefsFile);
        // The audio device chosen is chosen again at start, and the controllers added are added
        // again, to start once the program has started.
        this.preferences.applyStoredAudioSettings();
        if (this.preferences.hasStoredControllers()) {
            this.preferences.restoreControllers(getControllerService().getDefinitions());
        }

        this.preferenceSettings = new PreferenceSettings(this.preferences.getAudioSettings());
        this.deferredTaskQueue.start();
        section.end();
        this.preferences.markLoaded(loadedFromLatest);
        assert Checks2.check(checkLocalizedDescriptions());
    }

    private boolean isLegacyPrefsFile(File file) {
        return file.getName().startsWith("4.2 Beta 2");
    }

    /**
     * Loads one preferences file and returns whether that worked. A missing file returns false
     * without logging; other read errors are logged. With copy set, the loaded file is copied over
     * getPrefsFile(); a failed copy is ignored.
     */
    private boolean loadPreferencesFile(File file, boolean copy) {
        assert Checks2.check(this.preferences == null);
        assert Checks2.check(copy == !file.equals(getPrefsFile()));
        if (!file.isFile()) {
            return false;
        }
        try {
            this.preferences = (com.drarovan.controlsurface.prefs.Preferences)
                com.drarovan.controlsurface.prefs.PreferencesFileFormatSingleton.getInstance().read(file);
            Checks2.log.info("Loaded preferences from file " + file);
            if (copy) {
                try {
                    java.nio.file.Files.copy(file.toPath(), getPrefsFile().toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    // The loaded preferences are used all the same.
                }
            }
            return true;
        } catch (IOException e) {
            Checks2.log.error("Error loading preferences from file " + file, e);
            return false;
        }
    }

    protected File getPrefsDirectory() {
        return new File(getConfigDir(), "prefs");
    }

    /**
     * The preferences file of this version, named after it.
     */
    protected File getPrefsFile() {
        return new File(getPrefsDirectory(), "5.0.7.prefs");
    }

    protected File getPreferencesFile() {
        return new File(getConfigDir(), "preferences");
    }

    /**
     * Moved in from the piece MainApplication.5: the application's settings are its preferences,
     * loaded by loadPreferences().
     */
    @Override
    public com.drarovan.controlsurface.prefs.Preferences getSettings() {
        assert Checks2.check(this.preferences != null);
        return this.preferences;
    }

    public PreferenceSettings getPreferenceSettings() {
        return this.preferenceSettings;
    }

    /**
     * The settings edits are made with: the editing settings of the application's preferences.
     */
    @Override
    public Object getEditSettings() {
        return getPreferences().getEditingSettings();
    }

    /**
     * The settings the application's resources are read with: its settings (the preferences).
     */
    @Override
    public Object getResourceSettings() {
        return getSettings();
    }

    /**
     * The services the application gives the document's editors, as {@link AppServices#get()} reaches them.
     */
    @Override
    public AppServices getServices() {
        return AppServices.get();
    }

    /**
     * The document of the selected open project.
     */
    @Override
    public com.drarovan.flt.document.core.iface.Document getDocument() {
        return getActiveDocument();
    }

    /**
     * The settings clips inserted into a clip launcher take: the held launcher options, as they
     * are when read.
     */
    @Override
    public unnamed.ClipInsertSettings getClipSettings() {
        return () -> this.clipInsertOptions;
    }

    public void setClipInsertOptions(final unnamed.LauncherClip clipInsertOptions) {
        this.clipInsertOptions = clipInsertOptions;
    }

    @Override
    public unnamed.NoteEditorAdapterFactory getEditorFactory() {
        return this.editorFactory;
    }

    public void setEditorFactory(final unnamed.NoteEditorAdapterFactory editorFactory) {
        this.editorFactory = editorFactory;
    }

    private boolean checkLocalizedDescriptions() {
        LayerEvents events = this.getLayerEvents();
        List missing = new ArrayList<>();
        Iterator typeIterator = events.getObjectTypes().iterator();

        while (typeIterator.hasNext()) {
            ObjectType2 type = (ObjectType2) typeIterator.next();
            Iterator memberIterator = type.getProperties().iterator();

            while (memberIterator.hasNext()) {
                ObjectMember member = (ObjectMember) memberIterator.next();
                // Comparing the owner reports each member once, on the type that declares it, not
                // on every type that inherits it.
                if (member.getOwner() == type && LocalizationFilter.needsDescription(member)
                        && Localizer.DEFAULT.localize(member, false).isEmpty()) {
                    // Each line is a ready-made property entry; a member named loop_start gives
                    // "loop start" before capitalizing.
                    missing.add(type.getName() + "." + member.getName() + ".name=" +
                        StringUtils.capitalize(member.getName().replace("_", " ")));
                }
            }
        }

        if (!missing.isEmpty()) {
            // Sorting keeps the report in a stable order between runs.
            Collections.sort(missing);
            StringBuilder builder = new StringBuilder();
            Iterator lineIterator = missing.iterator();

            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                builder.append(line);
                builder.append('\n');
            }

            // Reported only when assertions are enabled; the method always returns true so it can
            // itself be called inside an assert.
            assert Checks2.report("The following members are missing localized descriptions:\n" + builder.toString());
        }

        return true;
    }

    @Override
    public PlatformInfo getPlatformInfo() {
        return createPlatformInfo();
    }

    /**
     * What the application knows of the computer: the name initPlatformName gave it.
     */
    protected PlatformInfo createPlatformInfo() {
        return this::getPlatformName;
    }

    /**
     * The pool that reads and writes the metadata of files.
     */
    public MetadataTaskPool getMetadataTaskPool() {
        return this.metadataTaskPool;
    }

    @Override
    public UsbService getUsbService() {
        // Valid only after initSingleInstanceApplication has created the service.
        assert Checks2.check(this.usbService != null);
        return this.usbService;
    }

    @Override
    public LocalUsbService getDeviceHost() {
        // Valid only after initSingleInstanceApplication has created the device host.
        assert Checks2.check(this.deviceHost != null);
        return this.deviceHost;
    }

    protected UsbService createUsbService() {
        try {
            return UsbServiceFactory.getInstance().create(this);
        } catch (UsbServiceException e) {
            Checks2.log.errorWithDetail("Could not initialize USB service", e.getMessage());
            return new LocalUsbService(this);
        }
    }

    protected boolean requiresEulaAgreement() {
        return isDevBuild();
    }

    private void showEulaIfNeeded() {
        // The agreement is asked for only on Linux and only when requiresEulaAgreement returns
        // true.
        if (PlatformUtil.isLinux() && this.requiresEulaAgreement()) {
            try {
                // The agreement marker is keyed by the checksum of the EULA file.
                File marker = this.eulaFile(StringUtils.toHex(com.drarovan.base.io.Checksums.md5(eulaFileLocation())));
                if (!marker.isFile()) {
                    // Startup continues from the accept callback; declining quits the application.
                    EulaDialog.show(this.readEulaText(), () -> this.createEulaAcceptance(marker), this::quit);
                    return;
                }
            } catch (IOException e) {
                // An unreadable EULA stops startup with an Error.
                throw new Error("Unable to read EULA contents", e);
            }
        }

        this.proceedAfterEula();
    }

    @Override
    public String readEulaText() throws IOException {
        // Other platforms get an empty text; tabs become four spaces and line endings LF.
        return PlatformUtil.isLinux() ? com.drarovan.base.io.TextFiles.read(eulaFileLocation(), StandardCharsets.UTF_8,
            com.drarovan.base.io.LineEnding.LF).replace("\t", "    ") : "";
    }

    private File eulaFileLocation() {
        File eula = PlatformPaths.getInstance().getConfigFile();
        if (eula == null) {
            throw new Error("eula path not provided!");
        } else {
            return eula;
        }
    }

    protected File eulaFile(String checksum) {
        return new File(getConfigDir(), ".eula-agreed-" + checksum);
    }

    private void createEulaAcceptance(File marker) {
        try {
            marker.getParentFile().mkdirs();
            // A failed write is only logged and startup goes on; with no marker the agreement is
            // asked for again on the next start.
            marker.createNewFile();
        } catch (IOException e) {
            Checks2.log.exception(e);
        }

        this.proceedAfterEula();
    }

    /**
     * Startup is completed by finishStartup, which only a valid activation reaches.
     */
    @Override
    protected void startup() {
    }

    private void proceedAfterEula() {
        this.checkActivation();
    }

    /*
     * Moved in from the piece MainApplication.5: the activation check that startup passes through
     * once the EULA is agreed, and the end of startup that only a valid activation reaches.
     */

    protected void checkActivation() {
        assert Checks2.check(isEventDispatchThread());

        Collection activationFiles = findActivationFiles();
        Collection oldActivationFiles = findOldActivationFiles();

        // The older versioned files are consulted only when neither the activation file nor a
        // current-version candidate exists. If the activation file exists, the else branch runs
        // even when the candidate list is empty.
        if (!this.activationPath.isFile() && activationFiles.isEmpty()) {
            if (!oldActivationFiles.isEmpty()) {
                // findOldActivationFiles lists the newest version first, so the first file that
                // loads wins and the loop stops. Files that fail to load are passed over.
                for (Object o : oldActivationFiles) {
                    File file = (File) o;

                    // The version comes from the text after the dash. For example, ".activation-9"
                    // splits into ".activation" and "9", giving 9. Any name with another dash is
                    // skipped.
                    String[] parts = file.getName().split("-");
                    if (parts.length != 2) {
                        continue;
                    }
                    try {
                        int intValue = Integer.valueOf(parts[1]);
                        this.licenseManager.loadActivation(file, intValue);
                        break;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        } else {
            try {
                // Each failure below clears the activation and shows an error, then the activation
                // dialog. Returning early keeps finishStartup from running.
                this.licenseManager.activateFromCandidates(activationFiles);
            } catch (unnamed.InvalidActivationFileException ex) {
                this.licenseManager.deactivate();
                showActivationError(true, "activation.invalid_activation_file", new Object[] {"Audio Workbench"});
                return;
            } catch (unnamed.ActivationVersionException ex) {
                this.licenseManager.deactivate();

                // An outdated file gets an informational message. Any other version mismatch is
                // treated as an invalid file.
                if (ex.isOutdated()) {
                    showActivationMessage(true, "activation.old_activation_file", new Object[] {"Audio Workbench"});
                } else {
                    showActivationError(true, "activation.invalid_activation_file", new Object[] {"Audio Workbench"});
                }
                return;
            } catch (unnamed.WrappedException ex) {
                this.licenseManager.deactivate();
                showActivationError(true, "activation.invalid_activation_file", new Object[] {"Audio Workbench"});
                return;
            }
        }

        // With no activation at all, the dialog is shown as blocking and without requiring the
        // isSpliceLicense path.
        if (this.licenseManager.getActivation() == null) {
            showActivationDialog(true, false);
        } else {
            // False only for a license that is licensed and not of the isSpliceLicense kind. Every
            // other case needs getSpliceLicenseStatus() to be VALID before startup can continue.
            boolean needsSpliceLicense =
                !(this.licenseManager.isLicensed() && !this.licenseManager.isSpliceLicense());
            LicenseValidity status = this.getSpliceLicenseStatus();

            if (!needsSpliceLicense || status == LicenseValidity.VALID) {
                setUserDisplayName(this.licenseManager.getUsernameOrEmpty());

                assert Checks2.check(this.userName != null);
                // A successful activation must yield a non-empty user name, which getUserName and
                // finishStartup both assert.
                assert Checks2.check(!((String) this.userName.getValue()).isEmpty());
                assert Checks2.check(this.licenseManager.isLicensed() || this.licenseManager.isSpliceLicense());

                // Refreshing happens before finishStartup, so startup proceeds on the current
                // activation state.
                if (((unnamed.LicenseState) this.licenseManager.getActivationState().getValue()).needsRefresh()) {
                    this.licenseManager.refreshActivation();
                }

                finishStartup();
            } else {
                showActivationDialog(true, true);
            }
        }
    }

    /**
     * Matches ".activation-11" exactly, or any name starting with ".activation-11-", such as
     * ".activation-11-copy", ignoring case. Returns an empty list when the directory is missing or
     * cannot be listed.
     */
    private Collection findActivationFiles() {
        File dir = getConfigDir();

        if (dir.exists()) {
            File[] children = dir.listFiles();
            // listFiles returns null on an I/O error, and this is treated the same as an empty
            // directory.
            if (children != null) {
                List<File> list = new ArrayList<>(3);

                String exactName = ".activation-" + 11;
                String prefixName = (exactName + "-").toLowerCase();

                for (File child : children) {
                    String lower = child.getName().toLowerCase();
                    if (lower.equals(exactName) || lower.startsWith(prefixName)) {
                        list.add(child);
                    }
                }

                return list;
            }
        }

        return Collections.EMPTY_LIST;
    }

    private Collection findOldActivationFiles() {
        File dir = getConfigDir();

        if (dir.exists()) {
            File[] children = dir.listFiles();
            if (children != null) {
                List<File> list = new ArrayList<>(3);

                // Versions 10 down to 6 are searched in that order, so the result is sorted newest
                // first. The name match is exact apart from case.
                for (int i = 10; i >= 6; i--) {
                    String expected = ".activation-" + i;
                    for (File child : children) {
                        if (child.getName().toLowerCase().equals(expected)) {
                            list.add(child);
                        }
                    }
                }

                return list;
            }
        }

        return Collections.EMPTY_LIST;
    }

    /**
     * Shows the error, then the activation dialog.
     */
    private void showActivationError(boolean blocking, String key, Object[] args) {
        unnamed.Notifications.showError(null, key, args);
        showActivationDialog(blocking, false);
    }

    private void showActivationMessage(boolean blocking, String key, Object[] args) {
        unnamed.Notifications.showMessage(null, key, args);
        // The blocking argument is not passed to the dialog. The dialog always opens non-blocking
        // with the isSpliceLicense path required.
        showActivationDialog(false, true);
    }

    /**
     * The activation dialog; once the user is done with it, the activation is checked again, so
     * startup goes on only through checkActivation. Cancelling the blocking dialog quits.
     */
    private void showActivationDialog(boolean blocking, boolean spliceLicenseRequired) {
        LicenseValidity status = this.getSpliceLicenseStatus();
        // That license path is offered if a status other than MISSING is known now, or if an
        // earlier run persisted LICENSED_VIA_SPLICE in finishStartup.
        boolean spliceLicense = status != LicenseValidity.MISSING || PersistentFlag.LICENSED_VIA_SPLICE.isSet();

        unnamed.LicenseActivationPanel panel = unnamed.LicenseActivationPanel.create(blocking, spliceLicense, spliceLicenseRequired);
        panel.setTarget((unnamed.Target) null);
        panel.setResultHandler(result -> {
            if (result == 0) {
                this.checkActivation();
            } else if (blocking) {
                this.quit();
            }
        });
    }

    /**
     * The validity the license manager reports for a licence held through the partner service;
     * MISSING until it has reported one.
     */
    public LicenseValidity getSpliceLicenseStatus() {
        LicenseValidity validity = (LicenseValidity) this.licenseValidity.getValue();
        return validity != null ? validity : LicenseValidity.MISSING;
    }

    private void setUserDisplayName(String name) {
        assert Checks2.check(name != null);
        assert Checks2.check(isEventDispatchThread());

        // With assertions disabled a null name gets this far, and it is ignored rather than
        // clearing the current name.
        if (name == null) {
            return;
        }

        String sanitized = unnamed.LicenseManager.sanitizeUsername(name);

        if (sanitized.equals(this.userName.getValue())) {
            return;
        }

        this.userName.setValue(sanitized);
    }

    public String getUserName() {
        assert Checks2.check(this.userName != null);
        // Callers must have set a name through activation first, because an empty name fails this
        // assertion.
        assert Checks2.check(!((String) this.userName.getValue()).isEmpty());

        return (String) this.userName.getValue();
    }

    public StringValue getUserNameHolder() {
        return this.userName;
    }

    protected void finishStartup() {
        assert Checks2.check(getUserName() != null);
        assert Checks2.check(!getUserName().isEmpty());

        // This guard makes repeated calls harmless. It is set only after the telemetry and license
        // refresh, so an exception in either leaves it false and a later call tries again.
        if (this.startupComplete) {
            return;
        }

        this.telemetry.setProductTitle(this.licenseState.getProductTitle());
        this.licenseManager.refreshLicenses();

        this.startupComplete = true;

        boolean valid = this.getSpliceLicenseStatus() == LicenseValidity.VALID;
        // The outcome is persisted so that showActivationDialog can offer this license path on
        // later runs, even before a status is known.
        PersistentFlag.LICENSED_VIA_SPLICE.set(valid);

        // The audio device manager is assigned here. restartAudioEngine and updateAudioStatus
        // dereference it, so they must not be reached before this point.
        this.audioDeviceManager = createAudioDeviceManager();
        initLibraryBrowser();

        // The main window opens once the rest of startup is done, as an event of its own (the
        // pieces MainApplication.5 and .3, through initLibrary); an application without a user
        // interface has none.
        if (hasUserInterface()) {
            asyncExec(this::initMainWindow);
        }
        this.completeStartup();
    }

    /**
     * Moved in from the piece MainApplication.3 (initMainWindow, with the new document of
     * initializeProjectSystem): the main window opens on a display of the windowing system in use,
     * whose events the application consumes; a new document opens unless one is open already, then
     * the files given at the start.
     */
    protected void initMainWindow() {
        assert Checks2.check(isEventDispatchThread());
        com.drarovan.windowing_system.Display display = com.drarovan.windowing_system.WindowingSystem.getCurrent()
            .createDisplay(getAppName(), java.util.Locale.getDefault().getLanguage(),
                java.util.TimeZone.getDefault().getID(), this, error -> reportError(error, "display"));
        unnamed.MainWindow window = new unnamed.MainWindow(display, getProductName());
        setMainWindow(window);
        getWindowManager().add(window);
        // A document opened before the window is shown in it.
        if (this.trackRef != null) {
            window.setProject(this.trackRef);
        }
        if (this.openDocuments.isEmpty()) {
            createNewDocument();
        }
        for (Object path : this.launchArguments) {
            openPath((String) path, null);
        }
    }

    /**
     * Moved in from the piece MainApplication.6: a new document is a temporary project with the
     * default tracks, opened after the open documents.
     */
    private void createNewDocument() {
        assert Checks2.check(isEventDispatchThread());
        if (isQuitRequested()) {
            return;
        }
        unnamed.Project2 project = unnamed.Project2.create();
        project.setupDefaultTracks();
        makeTemporary(project);
        openProject(project, this.openDocuments.size(), null);
    }

    private void initCoreContentFileSystem() {
        PerfSection section = PerfSection.begin("FloatMainApplication.initCoreContentFileSystem()");
        File[] contentDirs = PlatformPaths.getInstance().getPluginFiles();
        this.coreContentFileSystem = this.createCombinedFileSystem(contentDirs);
        // The first content directory is the install directory; an empty array fails here with an
        // index exception.
        this.installDir = contentDirs[0];
        if (!this.installDir.isDirectory()) {
            throw new IllegalStateException("Core content location does not exist: " + this.installDir.getAbsolutePath());
        } else {
            section.end();
        }
    }

    /**
     * A file system over the folder at the path.
     */
    public VirtualFileSystem createFileSystem(String path) {
        return ContentFormat.forDirectory(new File(path)).toFileSystem();
    }

    private VirtualFileSystem createCombinedFileSystem(File[] dirs) {
        return createFileSystemForDirectories(Arrays.asList(dirs));
    }

    /**
     * The folders as one file system; the first folder that holds a path serves it.
     */
    private VirtualFileSystem createFileSystemForDirectories(List<File> dirs) {
        VirtualFileSystem[] fileSystems = new VirtualFileSystem[dirs.size()];
        for (int i = 0; i < fileSystems.length; i++) {
            fileSystems[i] = ContentFormat.forDirectory(dirs.get(i)).toFileSystem();
        }
        return CombinedFileSystem.of(fileSystems);
    }

    /**
     * The content the program ships with, as the device library reads it; set up at start by
     * initCoreContentFileSystem.
     */
    @Override
    public VirtualFileSystem getFileSystem() {
        assert Checks2.check(this.coreContentFileSystem != null);
        return this.coreContentFileSystem;
    }

    /**
     * The entry of the file in the registry of its folder; the same file always gives the same
     * entry.
     */
    @Override
    public unnamed.FileEntry openFile(File remotePath) {
        return unnamed.FileRegistry.forDirectory(remotePath.getAbsoluteFile().getParentFile()).getEntry(remotePath.getName());
    }

    /*
     * The device library offers each kind of name only when its id table is in the data
     * directory, where DeviceLibrary.initialize reads it.
     */

    @Override
    public boolean isWordsEnabled() {
        return new File(getDataDirectory(), "file-name-words.ids").isFile();
    }

    @Override
    public boolean isCategoriesEnabled() {
        return new File(getDataDirectory(), "categories.ids").isFile();
    }

    @Override
    public boolean isGenreEnabled() {
        return new File(getDataDirectory(), "genre.ids").isFile();
    }

    @Override
    public boolean isCreatorsEnabled() {
        return new File(getDataDirectory(), "creators.ids").isFile();
    }

    /**
     * The name of the kind of file as the library shows it.
     */
    @Override
    public String getDisplayName(FileContents fileContents) {
        return fileContents.getDisplayName();
    }

    /**
     * The resource folders the program ships with, among them the icons of the browser; the first
     * folder that holds a path serves it.
     */
    private VirtualFileSystem getBrowserResources() {
        return this.createCombinedFileSystem(PlatformPaths.getInstance().getSharedFiles());
    }

    /**
     * The file system of a folder the program ships with, in its resources beside the extensions it
     * ships (the install directory holds core content alone, which its registration checks).
     */
    private VirtualFileSystem createBundledFileSystem(String name) {
        return createFileSystem(new File(PlatformPaths.getInstance().getSharedFiles()[0], name).getPath());
    }

    @Override
    protected void init() {
        // Set up before any other initialization step.
        PosixUtilities.initialize(getAppName());
        PerfSection section = PerfSection.begin("FloatMainApplication.init()");
        if (PlatformUtil.isWindows()) {
            // Must run before initializeDeviceLibrary, whose activation and splash files live in
            // the config directory that migration may move into place.
            this.migrateOldSettingDirs();
        }

        // Licensing is set up before the superclass init runs.
        this.initializeDeviceLibrary();
        super.init();
        section.end();
    }

    public Descriptor createDescriptor(int id) {
        return new Descriptor(id);
    }

    private void migrateOldSettingDirs() {
        assert Checks2.check(PlatformUtil.isWindows());
        File configDir = this.getConfigDir();
        // Migration happens only when the new directory is missing, so existing settings are never
        // overwritten. Failures are logged and the old directory stays.
        if (!configDir.isDirectory()) {
            // The old config directory is the product name without spaces, prefixed with a dot, in
            // the user's home.
            File oldConfigDir = new File(System.getProperty("user.home"), "." + this.getProductName().replace(" ", ""));
            if (oldConfigDir.isDirectory()) {
                try {
                    com.drarovan.base.io.FileOperations.move(oldConfigDir, configDir);
                } catch (Exception e) {
                    Checks2.log.warn("Could not move old setting dir " + oldConfigDir + " to " + configDir, e);
                }
            }
        }

        File dataDir = this.getDefaultDataDirectory();
        if (!dataDir.exists()) {
            // The old data directory is the plain product name in the user's home.
            File oldDataDir = new File(System.getProperty("user.home"), this.getProductName());
            if (oldDataDir.isDirectory()) {
                try {
                    com.drarovan.base.io.FileOperations.move(oldDataDir, dataDir);
                } catch (Exception e) {
                    Checks2.log.warn("Could not move old setting dir " + oldDataDir + " to " + dataDir, e);
                }
            }
        }
    }

    private File latestLaunchedVersionFile() {
        return new File(getDataDirectory(), "latest-launched-version.txt");
    }

    /**
     * Moved in from the piece MainApplication.3. A missing file leaves latestLaunchedVersion null;
     * an unreadable or unparsable one is logged and also leaves it unchanged.
     */
    private void loadLatestLaunchedVersion() {
        File file = latestLaunchedVersionFile();
        if (!file.isFile()) {
            return;
        }
        try {
            this.latestLaunchedVersion = Version.parse(com.drarovan.base.io.TextFiles.read(file, StandardCharsets.UTF_8,
                com.drarovan.base.io.LineEnding.LF));
        } catch (IOException | VersionFormatException e) {
            Checks2.log.error("Error loading latest launched version file " + file, e);
        }
    }

    private void pumpTimers() {
        this.sampleFileCache.purgeExpired();
        this.resourceCache.cleanUp();
    }

    private void openChecksumCache(File dataDir) {
        PerfSection section = PerfSection.begin("FloatMainApplication.openChecksumCache()");
        File cacheFile = new File(dataDir, "checksums.db");
        // The data directory must exist before the database file can be opened.
        dataDir.mkdirs();

        try {
            this.checksumCache = new ChecksumDatabase(cacheFile);
        } catch (IOException e) {
            // A cache that cannot be opened is deleted and created again.
            Checks2.log.error("Error opening checksum cache - recreating");
            Checks2.log.exception(e);
            // The broken file is deleted and opening is tried exactly once more; a second failure
            // stops startup with IllegalStateException.
            cacheFile.delete();

            try {
                this.checksumCache = new ChecksumDatabase(cacheFile);
            } catch (IOException retryError) {
                throw new IllegalStateException("Could not initialize the checksum cache", retryError);
            }
        }

        section.end();
    }

    /**
     * Moved in from the piece MainApplication.3: the checksum cache opened above, as the program's
     * own tests read it from the application (TestApplication.getChecksumCache).
     */
    public unnamed.ChecksumCache getChecksumCache() {
        return this.checksumCache;
    }

    /**
     * Moved in from the piece MainApplication.6: the program's own tests, which run in this
     * application, their work for the event thread done on its event thread. The piece also
     * registers GUIToolkitTests and localization file tests, classes the program does not hold.
     */
    public com.drarovan.base.testing.TestRegistry createTestSuite() {
        com.drarovan.base.testing.TestRegistry registry = com.drarovan.flt.app.testing.tests.TestPaths.create(this);
        registry.registerTest(new com.drarovan.flt.app.testing.tests.ImageFileTests());
        registry.registerTest(new com.drarovan.flt.app.testing.tests.LoadPreferencesTest());
        registry.registerTest(new com.drarovan.flt.app.testing.tests.ImporterTests());
        registry.useEventThread(this::asyncExec, this::isEventDispatchThread);
        return registry;
    }

    /**
     * Runs the program's own tests in this application as the test runner's arguments say (the
     * test classes, --category, --test, --port), from a thread other than the event thread; each
     * result is printed to out. Gives the number of tests that failed.
     */
    public int runTests(String[] args, java.io.PrintStream out) {
        return new com.drarovan.flt.tests_runner.DrarovanStudioTestsRunner(out, this::createTestSuite).run(args);
    }

    private void determineDocumentsToRecover() {
        PerfSection section = PerfSection.begin("FloatMainApplication.determineDocumentsToRecoverAfterCrash()");
        File[] dirs = this.getUndoHistoryDir().listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir.isDirectory()) {
                    boolean recover = false;

                    try {
                        // Undo directories written under a different revision id throw
                        // HistoryException; they are left with recover false and deleted below.
                        UndoHistory.checkDirectoryVersion(dir, "73b5dccb0141bdd50977ef6b973410ba8381f27f");
                        SessionInfo info = null;

                        try {
                            // Session info that cannot be read leaves info null, and the directory
                            // is then treated as needing recovery.
                            info = SessionInfo.read(dir);
                        } catch (IOException e) {
                            Checks2.log.exception(e);
                        }

                        File marker = UndoHistory.recoveryMarker(dir);
                        // A directory is recovered when its session was not closed cleanly, when
                        // its info is unreadable, or when a recovery marker file is present.
                        if (info == null || !info.wasClosedCleanly() || marker.isFile()) {
                            RecoveredDocument document = RecoveredDocument.fromDirectory(dir);
                            this.documentsToRecover.add(document);
                            this.hasDocumentsToRecover = true;
                            recover = true;
                        }
                    } catch (HistoryException e) {
                    }

                    // Directories that hold nothing to recover are removed.
                    if (!recover) {
                        try {
                            // A failed deletion is ignored so that one locked directory does not
                            // stop the scan.
                            com.drarovan.base.io.FileUtil.deleteDirectory(dir);
                        } catch (CouldNotDeleteDirectoryException e) {
                        }
                    }
                }
            }
        }

        // Runs after the scan, once documentsToRecover is complete; the temp project folders are
        // kept whenever any document may still be recovered.
        if (!this.hasDocumentsToRecover) {
            this.removeStaleDirectories();
        }
        section.end();
    }

    /**
     * Moved in from the piece MainApplication.2: deletes every subdirectory of the temp projects
     * directory that is no active directory. Plain files are kept; a failed delete is logged and
     * the loop goes on.
     */
    private void removeStaleDirectories() {
        File[] children = this.getTempProjectsDir().listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && !this.activeDirectories.contains(child)) {
                    try {
                        com.drarovan.base.io.FileUtil.deleteDirectory(child);
                    } catch (CouldNotDeleteDirectoryException e) {
                        Checks2.LOG.error(e);
                    }
                }
            }
        }
    }

    /**
     * The folder the temporary projects live in, each in a folder of its id below it: made when
     * missing, as the presets folder is (the piece MainApplication.4), since a project's folder
     * must exist for an import into it.
     */
    public File getTempProjectsDir() {
        File directory = new File(getConfigDir(), "temp-projects");
        directory.mkdirs();
        return directory;
    }

    /*
     * Moved in from the pieces MainApplication.2, .3, .4, .5, .11 and .13: where the settings,
     * data and documents go, the config file, and the commands a second start sends.
     */

    public String getAppName() {
        return "DrarovanStudio";
    }

    /**
     * Settings, caches and undo history go here; the log folder of DrarovanStudioMain is beside
     * it or inside it.
     */
    public File getConfigDir() {
        if (PlatformUtil.isMac()) {
            return new File(System.getProperty("user.home"), "Library/Application Support/Drarovan Studio");
        } else if (PlatformUtil.isWindows()) {
            return new File(com.drarovan.base.platform.WindowsPlatform.getLocalAppDataDir(), "Drarovan Studio");
        } else {
            return new File(System.getProperty("user.home"), ".DrarovanStudio");
        }
    }

    public File getDataDirectory() {
        return getConfigDir();
    }

    /**
     * Windows uses the platform documents folder, macOS the Documents folder under the home
     * directory, and every other system the home directory itself.
     */
    public File getDefaultDataDirectory() {
        if (PlatformUtil.isWindows()) {
            return new File(Platform.getDocumentsDir(), "Drarovan Studio");
        } else if (PlatformUtil.isMac()) {
            return new File(new File(System.getProperty("user.home"), "Documents"), "Drarovan Studio");
        } else {
            return new File(System.getProperty("user.home"), "Drarovan Studio");
        }
    }

    /**
     * The folder the user chose for the documents, if any.
     */
    public java.util.Optional<File> getOptionalDirectory() {
        return java.util.Optional.ofNullable(this.customDataDirectory);
    }

    /**
     * The user's documents folder: the one chosen, else the default one.
     */
    public File getUserDocumentsDirectory() {
        return getOptionalDirectory().orElseGet(this::getDefaultDataDirectory);
    }

    public File getLibraryDirectory() {
        return new File(getUserDocumentsDirectory(), "Library");
    }

    public File getTemplatesDirectory() {
        return new File(getLibraryDirectory(), "Templates");
    }

    @Override
    public File getProjectsDirectory() {
        return new File(getUserDocumentsDirectory(), "Projects");
    }

    public File getExtensionsDirectory() {
        return new File(getUserDocumentsDirectory(), "Extensions");
    }

    public File getDownloadsDirectory() {
        return new File(getDataDirectory(), "downloads");
    }

    /*
     * Moved in from the piece MainApplication.2: the package manager over the installed packages
     * folder (its home holds the "5.0" folder), with its downloads among the caches.
     */

    private com.drarovan.flt.packaging.manager.RepositoryChecker repositoryChecker;

    /**
     * Must run only once. The repository checker is created first because it reads appConfig. The
     * old layout is migrated before the folder of installed packages is read. The packages are
     * offered from the package repository, the manager's default source.
     */
    void initPackageManager() {
        assert Checks2.check(this.getPackageManager() == null);
        PerfSection section = PerfSection.begin("FloatMainApplication.initializePackageManager()");
        this.repositoryChecker = this.createRepositoryChecker();
        File installLocation = this.getInstalledPackagesLocation();
        InstalledPackagesDir.migrateLegacyLayout(installLocation);
        File downloadsDir = this.getPackageDownloadsDir();
        com.drarovan.flt.packaging.manager.PackageManager.prepareDownloadsDir(downloadsDir);
        this.setPackageManager(com.drarovan.flt.packaging.manager.PackageManager.create(this.getVersion(),
            new InstalledPackagesDir(installLocation), downloadsDir, this));
        com.drarovan.flt.packaging.manager.SourceRef source =
            com.drarovan.flt.packaging.manager.SourceRef.forRepository("Tonewerk Online", this.repositoryChecker);
        this.getPackageManager().addSource(source);
        this.getPackageManager().setDefaultSource(source);
        section.end();
    }

    /**
     * Moved in from the piece MainApplication.2: installs the package of a package file. Must run off
     * the event thread because reading the package does file I/O. Only the id read is handed back to
     * the event thread. Read errors go to the callback.
     */
    void installPackage(File file, unnamed.Envelope callback) {
        assert Checks2.check(!isEventDispatchThread());
        try {
            com.drarovan.flt.packaging.core.PackageReader pkg = com.drarovan.flt.packaging.core.PackageReader.read(file);
            this.asyncExec(() -> this.installLocalPackage(file, pkg.getPackageId(), callback));
        } catch (com.drarovan.flt.packaging.core.PackageException | IOException e) {
            if (callback != null) {
                this.asyncExec(() -> callback.onError(e));
            }
        }
    }

    /**
     * Uses a source whose first location is the package file's own directory, followed by the
     * default source's locations. The previous default source is passed on so finishInstall can
     * switch back to it.
     */
    private void installLocalPackage(File file, com.drarovan.flt.packaging.core.PackageId id, unnamed.Envelope callback) {
        assert Checks2.check(isEventDispatchThread());
        com.drarovan.flt.packaging.manager.SourceRef sourceRef = this.getPackageManager().getDefaultSource();
        List sourceLocations = new ArrayList(2);
        sourceLocations.add(new com.drarovan.flt.packaging.manager.ParentDirectoryRef(file.getParentFile()));
        sourceLocations.addAll(sourceRef.getLocations());
        com.drarovan.flt.packaging.manager.SourceRef installSource =
            com.drarovan.flt.packaging.manager.SourceRef.forLocations("Local Package Install For " + file.getPath(), sourceLocations);
        // The manager uses only sources it lists.
        this.getPackageManager().addSource(installSource);
        this.getPackageManager().applyPack(installSource, () -> this.installResolvedPackage(id, sourceRef, callback));
    }

    /**
     * If the package id is not found in the source, nothing is installed and no error is reported.
     * The default source is used again and the callback completes.
     */
    private void installResolvedPackage(com.drarovan.flt.packaging.core.PackageId id,
                                        com.drarovan.flt.packaging.manager.SourceRef sourceRef, unnamed.Envelope callback) {
        assert Checks2.check(isEventDispatchThread());
        com.drarovan.flt.packaging.manager.AvailablePackageData availablePackage = this.getPackageManager().findPackById(id);
        if (availablePackage == null) {
            this.finishInstall(sourceRef, callback);
            return;
        }
        availablePackage.install(new unnamed.Envelope() {
            @Override
            public void complete() {
                finishInstall(sourceRef, callback);
            }

            @Override
            public void fail(String text) {
                getPackageManager().applyPack(sourceRef, null);
                if (callback != null) {
                    callback.fail(text);
                }
            }
        });
    }

    private void finishInstall(com.drarovan.flt.packaging.manager.SourceRef sourceRef, unnamed.Envelope callback) {
        assert Checks2.check(isEventDispatchThread());
        this.getPackageManager().applyPack(sourceRef, null);
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Moved in from the piece MainApplication.2. A check-for-packs-immediately value that is not a
     * boolean is ignored and counts as false.
     */
    private com.drarovan.flt.packaging.manager.RepositoryChecker createRepositoryChecker() {
        boolean checkImmediately = false;
        try {
            checkImmediately = this.appConfig.getBoolean("check-for-packs-immediately", false);
        } catch (com.drarovan.base.json.parser.NotABooleanValueException e) {
        }
        return new DefaultRepositoryChecker(this.resolveRepository(), checkImmediately);
    }

    /**
     * Moved in from the piece MainApplication.2: the location of the package repository's "1.0"
     * folder. A non-empty package_repository value in the config replaces the built-in URL. A value
     * that is not a string is logged, and the built-in URL is kept. A URL that cannot be parsed stops
     * startup with IllegalStateException.
     */
    private String resolveRepository() {
        String url = this.getRepositoryUrl();
        try {
            String overridden = this.appConfig.getString("package_repository", this.getRepositoryUrl());
            if (overridden != null && !overridden.isEmpty()) {
                url = overridden;
                Checks2.LOG.info("Using overridden package repository location: \"" + overridden + "\"");
            }
        } catch (com.drarovan.base.json.parser.NotAStringValueException e) {
            Checks2.LOG.warn("Error reading package repository setting", e);
        }
        try {
            return new java.net.URI(url.endsWith("/") ? url : url + "/").resolve("1.0").toString();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException("Invalid repository location " + url);
        }
    }

    protected String getRepositoryUrl() {
        return "https://packs.example";
    }

    /**
     * The settings that keep the home of the installed packages.
     */
    public com.drarovan.controlsurface.prefs.Preferences getPackageSettings() {
        return getSettings();
    }

    public File getInstalledPackagesDirectory() {
        return new File(getConfigDir(), "installed-packages");
    }

    /**
     * The home the user moved the installed packages to, else the default one.
     */
    public File getInstalledPackagesLocation() {
        File home = getPackageSettings().getPackagesHome();
        return home != null ? home : getInstalledPackagesDirectory();
    }

    /**
     * On macOS the cache lives outside the config directory; elsewhere it is the cache folder
     * inside it.
     */
    public File getCacheDir() {
        return PlatformUtil.isMac() ? new File(System.getProperty("user.home"), "Library/Caches/Drarovan")
            : new File(getConfigDir(), "cache");
    }

    private File getPackageDownloadsDir() {
        return new File(getCacheDir(), "package-manager" + File.separator + "downloads" + File.separator + "1.0");
    }

    /**
     * The move starts only when the manager is idle and ready; otherwise the call does nothing.
     */
    public void moveInstalledPackages(unnamed.Target owner, File dest) {
        assert Checks2.check(owner != null);
        assert Checks2.check(dest != null);
        assert Checks2.check(isEventDispatchThread());
        if (!this.getPackageManager().isBusy() && this.getPackageManager().isReady()) {
            new InstalledPackagesMoveTask(owner, this.getPackageManager(), dest).execute();
        }
    }

    /**
     * Once the installed packages have left the old "5.0" folder, the library points at the
     * folder in use.
     */
    public void onPackagesDirMoved(File oldDir) {
        assert Checks2.check(isEventDispatchThread());
        assert Checks2.check(oldDir.getName().equals("5.0"));
        if (this.libraryResource != null) {
            this.libraryResource.setPackagedContentRootPath(this.getPackageManager().getPackSource().getDirectory().getPath());
        }
    }

    public File getUndoHistoryDir() {
        File configDir = this.getConfigDir();
        return new File(configDir, "undo-history");
    }

    /**
     * Moved in from the piece MainApplication.2: returns the lowest numbered directory, counting
     * from 1, that does not exist yet. It does not create it. If 1 and 3 exist, the result is 2. The
     * caller must create the directory before calling again, or the same path comes back.
     */
    public File createUndoDir() {
        assert Checks2.verify(this.isEventDispatchThread());

        File parentDir = this.getUndoHistoryDir();
        int index = 1;

        // first numbered subdirectory that does not exist yet
        while(true) {
            File dir = new File(parentDir, String.valueOf(index));
            if (!dir.exists()) {
                return dir;
            }

            ++index;
        }
    }

    private File getOpenedDashboardMarker() {
        return new File(getConfigDir(), "has-opened-dashboard");
    }

    public LayerEvents getLayerEvents() {
        return unnamed.ProgramBootstrap.getInstance();
    }

    protected void initPlatformName() {
        this.platformName = Platform.getMachineId().toString();
    }

    public String getPlatformName() {
        return this.platformName;
    }

    public File getConfigFile() {
        return new File(getConfigDir(), "config.json");
    }

    /**
     * The settings file the program's own tests may write to (StudioTestApplication).
     */
    public File getSettingsFile() {
        return getConfigFile();
    }

    /**
     * Where the program's own tests find the installed packs (StudioTestApplication).
     */
    public File getInstalledPacksDirectory() {
        return getInstalledPackagesLocation();
    }

    /**
     * When the file is absent or fails to parse, appConfig becomes an empty object and every flag
     * keeps its field initial value.
     */
    protected void loadConfig() {
        PerfSection timer = PerfSection.start("FloatMainApplication.loadConfigFile()");
        File configFile = this.getConfigFile();
        if (configFile.isFile()) {
            parseConfigFile(configFile);
        }

        if (this.appConfig == null) {
            this.appConfig = new com.drarovan.base.json.parser.JsonObject();
        }

        timer.end();
    }

    protected void parseConfigFile(File file) {
        try {
            this.appConfig = com.drarovan.base.json.parser.JsonFileParser.parse(file, StandardCharsets.UTF_8);
            this.dawProjectEnabled = this.readConfigFlag("dawproject");
            this.aafEnabled = this.readConfigFlag("aaf");
            this.testingFeatures = this.readConfigFlag("testing-features");
        } catch (IOException | com.drarovan.base.json.parser.JSONParserException
            | com.drarovan.base.json.scanner.JSONScannerException e) {
            Checks2.LOG.error("Error loading config file " + file.getAbsolutePath(), e);
        }
    }

    /**
     * A flag the config file leaves out is off; one that is no boolean fails the whole file.
     */
    private boolean readConfigFlag(String key) throws com.drarovan.base.json.parser.NotABooleanValueException {
        com.drarovan.base.json.parser.DebugVariable value = this.appConfig.find(key);
        return value != null && value.getBooleanValue();
    }

    public boolean isDawProjectEnabled() {
        return this.dawProjectEnabled;
    }

    public boolean isAafEnabled() {
        return this.aafEnabled;
    }

    private final AppGraphics graphics = new AppGraphics();

    public AppGraphics getGraphics() {
        return this.graphics;
    }

    /**
     * The project importers, as the piece MainApplication.4 registers them with its extension host:
     * the built-in Live-set importer, then DAWproject and AAF where the config file turns them on.
     */
    public FileImporters getFileImporters() {
        FileImporters importers = new FileImporters();
        importers.add((com.drarovan.extension.importer.FileImporterExtensionDefinition)
            com.drarovan.extensions.importer.als.LiveSetImporterDefinition.getInstance());
        if (this.dawProjectEnabled) {
            importers.add((com.drarovan.extension.importer.FileImporterExtensionDefinition)
                com.drarovan.extensions.importer.dawproject.DawProjectImporterDefinition.getInstance());
        }
        if (this.aafEnabled) {
            importers.add(unnamed.AafImporter.getInstance());
        }
        return importers;
    }

    /**
     * The project exporters, as the piece MainApplication.4 registers them with its extension host:
     * DAWproject where the config file turns it on.
     */
    public List<FileExporterExtensionDefinition> getFileExporters() {
        return this.dawProjectEnabled ? List.of(DawProjectExporterDefinition.getInstance()) : List.of();
    }

    /*
     * Moved in from the piece MainApplication.7 (exportProject, exportProjectToFile,
     * findProjectExporter): the project is exported through the exporter its file's extension names.
     */
    public void exportProject(final TrackRef ref, final unnamed.Target sender, final Runnable continuation) {
        final com.drarovan.windowing_system.FileDialog chooser = sender.getWindow().getDisplay().getPendingRequest();
        chooser.setTitle("Export");
        for (final FileExporterExtensionDefinition exporter : getFileExporters()) {
            if (exporter instanceof ProjectFileExporter) {
                // The DAWproject exporter is offered only when dawProjectEnabled is set. Every
                // other project exporter is always offered.
                if (!(exporter instanceof DawProjectExporterDefinition) || dawProjectEnabled) {
                    chooser.addFilter(new unnamed.FileContents() {
                        @Override
                        public String[] getExtensions() {
                            return exporter.getSupportedFileExtensions();
                        }

                        @Override
                        public String getDescription() {
                            return exporter.getName();
                        }
                    });
                }
            }
        }
        chooser.setSaveMode(true);
        File destFolder;
        final String currentPath = ref.getDocument().getProject().getPath();
        if (currentPath != null && !currentPath.isEmpty() && !ref.getDocument().getProject().isTemporary()) {
            destFolder = new File(currentPath);
        }
        else {
            destFolder = getProjectsDirectory();
        }

        chooser.setDirectory(destFolder);
        if (dawProjectEnabled) {
            chooser.setSelectedFile(new File(destFolder, ref.getDocument().getProject().getName() + ".dawproject"));
        }

        chooser.addListener(source -> {
            if (!chooser.isCancelled()) {
                File dst = chooser.getSelectedFile();
                if (dst != null) {
                    if (com.drarovan.base.io.FileUtil.getExtension(dst).isEmpty()) {
                        // A name without an extension becomes e.g. "song.dawproject", and
                        // findProjectExporter then picks the exporter by that extension.
                        dst = new File(dst.getParentFile(), dst.getName() + ".dawproject");
                    }
                    exportProjectToFile(ref, dst, continuation);
                }
            }
        });
        chooser.show();
    }

    public void exportProjectToFile(final TrackRef ref, final File dst, final Runnable continuation) {
        assert Checks2.check(ref != null);
        assert Checks2.check(dst != null);
        assert Checks2.check(isEventDispatchThread());
        final unnamed.Project2 project = ref.getDocument().getProject();

        if (project.isRecordMode()) {
            return;
        }
        // Export follows the same licence switch as saving. Refusals here return without notice.
        if (!project.getLicenseCheck().getSaveAllowed().getBoolValue()) {
            return;
        }
        final ProjectFileExporter exporter = findProjectExporter(dst);
        if (null != exporter) {
            AppContext.runLater(this, () -> {
                // The document may have been closed before this runs, so the export is dropped in
                // that case.
                if (ref.isClosed()) {
                    return;
                }
                new ProjectExportTask(ref, dst, continuation, exporter).start();
            });
        }
    }

    /**
     * Returns the first project exporter whose extensions match the file's extension, ignoring
     * case. The order of getFileExporters() decides when two match. Returns null when none match.
     */
    private ProjectFileExporter findProjectExporter(final File file) {
        for (final FileExporterExtensionDefinition exporter : getFileExporters()) {
            if (exporter instanceof ProjectFileExporter) {
                final String[] extensions = exporter.getSupportedFileExtensions();
                for (String extension : extensions) {
                    if (extension.equalsIgnoreCase(com.drarovan.base.io.FileUtil.getExtension(file))) {
                        return (ProjectFileExporter) exporter;
                    }
                }
            }
        }
        return null;
    }

    /*
     * Moved in from the piece MainApplication.4 (getSessionHost, getControlSurfaces): the
     * extensions of the user's extensions folder and the controller scripts of the user's script
     * folder (the piece .3 names both), each scanned once on first use and watched in dev builds;
     * the controllers the program knows are listed over both.
     */
    private unnamed.ControllerService controllerService;

    public ExtensionRegistry getExtensionRegistry() {
        if (this.extensionRegistry == null) {
            this.extensionRegistry = new ExtensionRegistry(this, getTimer());
            this.extensionRegistry.addWatchedLocation(ContentFormat.forDirectory(getExtensionsDirectory()), isDevBuild());
            this.extensionRegistry.scan();
        }
        return this.extensionRegistry;
    }

    public ControllerScriptScanner getControllerScriptScanner() {
        if (this.controllerScriptScanner == null) {
            unnamed.ControllerScriptHost scripts = new unnamed.ControllerScriptHost(getConsole(), this, getTimer());
            // The scripts the program ships in its install folder, then the user's.
            scripts.addSearchPath(this.controllerFilesFileSystem.getRoot(), false);
            scripts.addSearchPath(ContentFormat.forDirectory(getControllerScriptsDirectory()), isDevBuild());
            scripts.scan();
            this.controllerScriptScanner = scripts;
        }
        return this.controllerScriptScanner;
    }

    public File getControllerScriptsDirectory() {
        return new File(getUserDocumentsDirectory(), "Controller Scripts");
    }

    /**
     * Where the controller scripts print: the listener the program uses where no console is
     * attached.
     */
    @Override
    public unnamed.StringPairListener getConsole() {
        return unnamed.StringPairListener.DEFAULT;
    }

    private final BoolValue consoleVisible = new BoolValue(false);

    @Override
    public void showConsole() {
        this.consoleVisible.setBoolValue(true);
    }

    @Override
    public void hideConsole() {
        this.consoleVisible.setBoolValue(false);
    }

    @Override
    public unnamed.ControllerService getControllerService() {
        if (this.controllerService == null) {
            this.controllerService = new unnamed.ControllerService(getExtensionRegistry(), getControllerScriptScanner(),
                com.drarovan.extension.api.PlatformType.valueOf(unnamed.OperatingSystem.current().name()));
        }
        return this.controllerService;
    }

    /**
     * A script's controller starts by running the script's init against its host; an extension's is
     * made for a host of its own, of the kind scripts get, at the API version it requires, and its init
     * runs there. initialized is then completed with the definition.
     */
    @Override
    public void startController(final unnamed.ControllerDefinition definition, final unnamed.AsyncTaskHandle initialized) {
        runController(definition);
        initialized.complete(definition);
    }

    /** Starts the controller over the selected project, whose changes of selection it follows; gives its host. */
    private unnamed.ScriptControllerHost runController(final unnamed.ControllerDefinition definition) {
        final unnamed.ScriptControllerHost host;
        if (definition instanceof unnamed.ExtensionControllerDefinition) {
            final com.drarovan.extension.controller.ControllerExtensionDefinition extension =
                ((unnamed.ExtensionControllerDefinition) definition).getExtension();
            host = new unnamed.ScriptControllerHost(definition.getContentFormat(), definition, null, null, getConsole());
            host.loadAPI(extension.getRequiredAPIVersion());
            final com.drarovan.extension.controller.ControllerExtension instance = extension.createInstance(host);
            host.init(instance::init, instance::exit);
        } else {
            host = (unnamed.ScriptControllerHost) getControllerService().getScript(definition);
            host.init();
        }
        this.runningControllers.add(host);
        host.setProject(this.selectedTrack != null ? this.selectedTrack.getProject() : null);
        return host;
    }

    /** The hosts of the controllers running. */
    private final List<unnamed.ScriptControllerHost> runningControllers = new ArrayList<>();

    /**
     * Once the program has started, the enabled controllers the preferences list start; one added
     * later starts, one removed stops.
     */
    @Override
    protected void completeStartup() {
        super.completeStartup();
        if (this.preferences == null) {
            return;
        }
        final com.drarovan.controlsurface.prefs.ControllerPreferenceList controllers = getSettings().getWidgets();
        controllers.setListener(new com.drarovan.controlsurface.prefs.ControllerPreferenceList.Listener() {
            @Override
            public void controllerAdded(final com.drarovan.controlsurface.prefs.ControllerPreference controller) {
                startControllerOf(controller);
            }

            @Override
            public void controllerRemoved(final com.drarovan.controlsurface.prefs.ControllerPreference controller) {
                if (controller.getController() != null) {
                    controller.getController().stop();
                    MainApplication.this.runningControllers.remove(controller.getController());
                }
            }
        });
        for (final Object controller : List.copyOf(controllers.getList())) {
            startControllerOf((com.drarovan.controlsurface.prefs.ControllerPreference) controller);
        }
    }

    /** The engine's MIDI inputs changed: the running controllers' ports listen to the inputs they name. */
    @Override
    public void notifyItemsChanged(final List<unnamed.MidiDeviceInfo> deviceInfos) {
        super.notifyItemsChanged(deviceInfos);
        if (!isStarted() || this.preferences == null) {
            return;
        }
        for (final Object controller : getSettings().getWidgets().getList()) {
            if (controller instanceof com.drarovan.controlsurface.prefs.ControllerPreferenceImpl
                && ((com.drarovan.controlsurface.prefs.ControllerPreferenceImpl) controller).getController() instanceof unnamed.ScriptControllerHost) {
                final com.drarovan.controlsurface.prefs.ControllerPreferenceImpl added =
                    (com.drarovan.controlsurface.prefs.ControllerPreferenceImpl) controller;
                if (added.getController().isRunning()) {
                    ((unnamed.ScriptControllerHost) added.getController()).listenToMidiInputs(selectedEngineConnection(),
                        added.getMidiInputs());
                }
            }
        }
    }

    /** The engine's connection of the selected document; null before its engine connects. */
    private unnamed.EngineConnection selectedEngineConnection() {
        final ServiceConnection service = this.selectedTrack != null ? findConnection(this.selectedTrack) : null;
        return service != null ? service.getConnection() : null;
    }

    private void startControllerOf(final com.drarovan.controlsurface.prefs.ControllerPreference controller) {
        if (controller.isEnabled() && controller instanceof com.drarovan.controlsurface.prefs.ControllerPreferenceImpl) {
            final com.drarovan.controlsurface.prefs.ControllerPreferenceImpl added =
                (com.drarovan.controlsurface.prefs.ControllerPreferenceImpl) controller;
            try {
                final unnamed.ScriptControllerHost host = runController(added.getDefinition());
                added.setController(host);
                host.listenToMidiInputs(selectedEngineConnection(), added.getMidiInputs());
            } catch (final RuntimeException e) {
                reportError(e, added.getDefinition().getName());
            }
        }
    }

    /*
     * The application is the program's own test application (DrarovanStudioTest.getApplication):
     * the engine host's test callbacks forward to it, and the in-app tests look up what it holds.
     */

    /** The project the engine host last put into floating mode. */
    private unnamed.Project2 floatingProject;
    /** The project whose information dialog shows; null while none does. */
    private unnamed.Project2 informationDialogProject;
    /** The projects whose mutex the engine host has yielded and not taken back yet. */
    private final java.util.Set<unnamed.Project2> yieldedProjects = new java.util.HashSet<>();
    /** The sample device last shown. */
    private com.drarovan.flt.document.core.master.device.SampleDevice shownSampleDevice;

    /**
     * The status hears at once that the project's operation is complete.
     */
    @Override
    public void handleCompletion(final unnamed.Project2 project, final unnamed.Completion status) {
        status.completed();
    }

    @Override
    public void openURL(final unnamed.Project2 project, final String url) {
        openUrl(project, url);
    }

    @Override
    public void showInformationDialog(final unnamed.Project2 project, final boolean enabled) {
        this.informationDialogProject = enabled ? project : null;
    }

    @Override
    public void pausePlayback(final unnamed.Project2 project) {
        project.getPlaybackController().stop();
    }

    @Override
    public void startFloatingMode(final unnamed.Project2 project) {
        this.floatingProject = project;
    }

    @Override
    public void yieldProjectMutex(final unnamed.Project2 project) {
        this.yieldedProjects.add(project);
    }

    @Override
    public void reacquireProjectMutex(final unnamed.Project2 project, final String s) {
        this.yieldedProjects.remove(project);
    }

    @Override
    public void showSampleDevice(final com.drarovan.flt.document.core.master.device.SampleDevice device) {
        this.shownSampleDevice = device;
    }

    /**
     * The project opens as the last of the open documents, unless it is open already.
     */
    @Override
    public void showProject(final unnamed.Project2 project) {
        if (this.openDocuments.stream().noneMatch(d -> d instanceof ProjectDocument && ((ProjectDocument) d).getProject() == project)) {
            openProject(project, this.openDocuments.size(), null);
        }
    }

    /**
     * The file of the core device with the id, in the core content; an id the core registry does
     * not hold raises DeviceNotFoundException.
     */
    @Override
    public File fileForDeviceUUID(final UUID deviceId)
        throws com.drarovan.flt.document.core.master.device.DeviceNotFoundException {
        if (!com.drarovan.flt.packaging.core.CoreDeviceRegistry.isRegistered(deviceId)) {
            throw new com.drarovan.flt.document.core.master.device.DeviceNotFoundException(
                new com.drarovan.flt.device.DeviceId(deviceId, 0));
        }
        return com.drarovan.flt.packaging.core.CoreDeviceRegistry.getFile(deviceId, getFileSystem());
    }

    /** The file of the core device with the id; null when the core registry does not hold it. */
    @Override
    public File findDrarovanDevice(final UUID id) {
        return com.drarovan.flt.packaging.core.CoreDeviceRegistry.isRegistered(id)
            ? com.drarovan.flt.packaging.core.CoreDeviceRegistry.getFile(id, getFileSystem()) : null;
    }

    /** The launcher slots or scenes to insert, the first of them the one they are taken from. */
    @Override
    public unnamed.PluginSlot createSlotSelection(final List<?> targets) {
        return new unnamed.LauncherItemSource(targets, targets.get(0));
    }

    /** What was last copied to the application's clipboard. */
    public unnamed.Clipboard getClipboard() {
        return this.clipboard;
    }

    /** The first item of the type on the application's clipboard; null when it holds none. */
    @Override
    public <T> T getClipboardContent(final Class<T> type) {
        return type.cast(this.clipboard.get(type));
    }

    /**
     * The guides lie in the documentation beside the API reference: one folder for each language,
     * named by its English display name, and one for the control surfaces.
     */
    @Override
    public File getUserGuide(final String language) {
        return this.documentationFileSystem.getRoot().child(language).toFile();
    }

    @Override
    public File getControlSurfaceGuide() {
        return this.documentationFileSystem.getRoot().child("control-surfaces").toFile();
    }

    @Override
    public File getControlSurfaceApiReference() {
        return this.apiDocsFileSystem.getRoot().toFile();
    }

    /**
     * The program's own resources, those the browser's icons come from.
     */
    @Override
    public VirtualFileSystem getResources() {
        return getBrowserResources();
    }

    private unnamed.AudioAnalysisManager analysisManager;

    @Override
    public unnamed.AudioAnalysisCache getAudioAnalysisCache() {
        return this.analysisManager.getCache();
    }

    /**
     * The expression is evaluated for the event as the program evaluates it; result is completed
     * with the value, or with the error.
     */
    @Override
    public void evaluateExpression(final unnamed.MidiExpression expression, final unnamed.MidiEvent2 event,
        final unnamed.AsyncTaskHandle result) {
        try {
            result.complete(expression.evaluate(event));
        } catch (unnamed.NamedSetting e) {
            result.complete(e);
        }
    }

    /*
     * Moved in from the pieces MainApplication.4 and .10: the testing features of config.json.
     */

    @Override
    public boolean isTestingFeaturesEnabled() {
        return this.testingFeatures;
    }

    /*
     * Moved in from the pieces MainApplication.3 and .5 (onRestartRequested, onEngineRestart): the
     * audio engine is restarted through the audio device manager.
     */

    protected AudioDeviceManager createAudioDeviceManager() {
        // The piece hands in the plugin search paths and cache path (PluginLocations, held
        // nowhere); the manager stores both and reads neither.
        AudioDeviceManager mgr =
                AudioDeviceManager.create(this.preferences.getAudioSettings(), null, null);
        // The manager is the handle on the engine it runs, which the documents' views play in.
        setEngine(mgr);
        return mgr;
    }

    public AudioDeviceManager getAudioDeviceManager() {
        return this.audioDeviceManager;
    }

    @Override
    public void restartAudioEngine() {
        AudioDeviceManager manager = getAudioDeviceManager();
        // An engine restart requires the audio device manager, which startup creates.
        assert Checks2.check(manager != null);
        manager.restartAudio();
    }

    @Override
    public void updateAudioStatus() {
        getAudioDeviceManager().refreshStatus();
    }

    @Override
    public void showSettings() {
        getAudioDeviceManager().showSettingsDialog();
    }

    /** The audio device the preferences have selected, whose busses the input menus offer; null while none is. */
    private com.drarovan.controlsurface.prefs.AudioOutputPrefs getSelectedAudioDevice() {
        final com.drarovan.controlsurface.prefs.Res api = getSettings().getAudioSettings().getDevices().getSelectedAudioHostApi();
        return api instanceof com.drarovan.controlsurface.prefs.DevicePreferencesBase
            ? ((com.drarovan.controlsurface.prefs.DevicePreferencesBase) api).getSelectedDevice() : null;
    }

    @Override
    public List<com.drarovan.controlsurface.prefs.UniqueNamedSetting> getBussSettings(final boolean outputs) {
        final com.drarovan.controlsurface.prefs.AudioOutputPrefs device = getSelectedAudioDevice();
        return device == null ? Collections.emptyList() : outputs ? device.outputList() : device.inputList();
    }

    /** Controllers are added in the settings, which open. */
    @Override
    public void openControllerPicker() {
        showSettings();
    }

    /** The buss is added as the settings' add-stereo button of the input busses adds it; without a selected device there is none to add to. */
    @Override
    public void addInputBuss() {
        final com.drarovan.controlsurface.prefs.AudioOutputPrefs device = getSelectedAudioDevice();
        if (device != null) {
            device.addAudioInputBus(com.drarovan.controlsurface.prefs.BusType.STEREO);
        }
    }

    /**
     * Every command is ignored once quitting is set. For "open ", the remainder of the string is
     * used unchanged as the path, spaces included. Unrecognised commands do nothing.
     */
    protected void handleCommand(String s) {
        assert Checks2.verify(this.isEventDispatchThread());

        if (!this.quitRequested) {
            if (s.startsWith("open ")) {
                String fileName = s.substring("open ".length());
                this.openPath(fileName, null);
            } else if (s.equals("test-crash")) {
                throw new Error("Simulated crash");
            } else if (s.equals("test-crash-native")) {
                Platform.simulateCrashInNativeCode();
            } else if (s.equals("quit")) {
                requestQuit();
            }
        }
    }

    /*
     * Moved in from the piece MainApplication.9 (requestQuit, beginQuit, quitAfterClosingDocuments,
     * closeDocumentInternal, promptSaveDocument, finishQuit, whose lines stand in onStop): a quit
     * closes the open documents one after the other, asking of each changed one whether its changes
     * are saved first, and ends the program once all are closed. A cancelled question, or a save that
     * doesn't happen, stops the quit (quitRequested is cleared), so a later request starts over.
     */

    /**
     * Asks to quit, from any thread: the quit begins on the event thread, its questions over the main
     * window.
     */
    public void requestQuit() {
        if (isEventDispatchThread()) {
            beginQuit(getMainWindow());
        } else {
            asyncExec(() -> beginQuit(getMainWindow()));
        }
    }

    /** Repeated requests do nothing until the quit is over or stopped. */
    public void beginQuit(final Object context) {
        assert Checks2.check(isEventDispatchThread());
        if (!this.quitRequested) {
            this.quitRequested = true;
            // The documents are copied because closing them changes the open ones.
            closeDocumentsThenQuit(new ArrayList<>(this.openDocuments), context);
        }
    }

    private void closeDocumentsThenQuit(final List<TrackRef> documents, final Object context) {
        if (documents.isEmpty()) {
            quit();
            return;
        }
        closeDocument((ProjectDocument) documents.remove(0), context, new unnamed.Envelope() {
            @Override
            public void onSuccess() {
                closeDocumentsThenQuit(documents, context);
            }

            @Override
            public void onError(final Exception e) {
                // The save that didn't happen is reported; the document stays open with its changes.
                unnamed.Notifications.showText(context, e.getMessage(), true);
                quitRequested = false;
            }
        });
    }

    /**
     * Closes the document; a changed one is selected, so the question is about the one on screen,
     * and the user is asked whether its changes are saved first: saved (it closes once the save is
     * done), kept (it closes without saving) or cancelled (it stays open and the quit stops).
     */
    private void closeDocument(final ProjectDocument document, final Object context, final unnamed.Envelope callback) {
        if (!document.getDocument().isModified()) {
            closeProject(document, false, null, callback);
            return;
        }
        if (this.trackRef != document) {
            selectDocument(document);
        }
        unnamed.Dialogs.showSaveDialog(context, "save_modified_document_dialog",
            new Object[] {document.getProject().getName()}, () -> closeProject(document, true, null, callback),
            () -> closeProject(document, false, null, callback), () -> this.quitRequested = false);
    }

    /**
     * Must not run while documents may still be recovered from the scratch folder. A failed
     * delete is silently ignored.
     */
    private void deleteScratchDirectory() {
        try {
            com.drarovan.base.io.FileUtil.deleteDirectory(this.getScratchDirectory());
        } catch (CouldNotDeleteDirectoryException e) {
        }
    }

    public File getScratchDirectory() {
        return new File(getTempDirectory(), "scratch");
    }

    @Override
    public java.util.Timer getTimer() {
        return sharedTimer;
    }

    @Override
    public unnamed.TaskCallbacks getClock() {
        return getTaskCallbacks();
    }

    @Override
    public void reportError(Throwable error) {
        reportError(error, "application");
    }

    /**
     * The device library saves a document through the application: the writer writes it into the
     * file of the handle, and a failure to write is reported as the application's error.
     */
    @Override
    public void writeTo(com.drarovan.base.io.FileHandle handle, com.drarovan.flt.document.file.DocumentWriter writer) {
        try (java.io.OutputStream out = new java.io.BufferedOutputStream(new java.io.FileOutputStream(handle.getFile()))) {
            writer.write(out);
        } catch (IOException e) {
            reportError(e);
        }
    }

    /*
     * A file dialog takes the input while it is open (FileDialogListener, which configureFileDialog
     * adds in the piece MainApplication.10, reports its opening and closing): no controller or MIDI
     * input reaches a waiting action meanwhile, and once the last dialog closes the grab is as
     * before.
     */

    void onFileDialogOpened() {
        if (this.openFileDialogs++ == 0) {
            this.grabbedBeforeFileDialog = isInputGrabbed();
            setInputGrabbed(true);
        }
    }

    void onFileDialogClosed() {
        if (this.openFileDialogs > 0 && --this.openFileDialogs == 0) {
            setInputGrabbed(this.grabbedBeforeFileDialog);
            updatePendingActionGrab();
        }
    }

    /**
     * Opens a document whose reading is complete (DocumentOpenCallback): it joins the open
     * documents once, becomes the selected one when asked or when none is, and the opening that was
     * in progress is over. The callback, if any, hears of the opened document.
     */
    void openDocument(TrackRef document, boolean select, unnamed.Target sender, unnamed.Action callback) {
        assert Checks2.check(isEventDispatchThread());
        this.openingDocument = false;
        if (!this.openDocuments.contains(document)) {
            this.openDocuments.add(document);
        }
        // Each open project gets the service its engine and clients connect to (the pieces .6, .8).
        if (document instanceof ProjectDocument && findConnection((ProjectDocument) document) == null) {
            openConnection((ProjectDocument) document);
        }
        // An open project document is its project's document (Project2.getDocument), through which
        // the engine's connection is found (EngineConnection.current).
        if (document instanceof com.drarovan.flt.document.core.iface.Document) {
            ((unnamed.ProjectModel) ((ProjectDocument) document).getProject()).setPart("document", document);
        }
        // The project's view: the selection of its arranger, with the action context its edits are
        // made in (ProjectModel.getView); it is the project's selection too (getSelection).
        if (document instanceof ProjectDocument && ((ProjectDocument) document).getProject() instanceof unnamed.ProjectModel) {
            final unnamed.ProjectModel model = (unnamed.ProjectModel) ((ProjectDocument) document).getProject();
            if (model.getView() == null) {
                final unnamed.ProjectView view = new unnamed.ProjectView(model);
                model.setPart("view", view);
                model.setPart("selection", view);
            }
        }
        // Each open project keeps its edits in an undo history, in a folder of its own under the
        // undo-history folder (the one determineDocumentsToRecover reads at the next start).
        final ModelObject project = document instanceof ProjectDocument ? (ModelObject) ((ProjectDocument) document).getProject() : null;
        if (project != null && UndoHistory.historyOf(project) == null) {
            final unnamed.PhiIncoming tree = new unnamed.PhiIncoming(project, false);
            // Each edit of the project, once made, marks its document as changed; a transaction that
            // changed nothing (its undo step, still open here, holds nothing) does not.
            tree.addTransactionListener(new com.drarovan.ramona.core.TransactionListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onEnd() {
                    final UndoHistory history = UndoHistory.historyOf(project);
                    if (history == null || history.getEntries().length > 0) {
                        ((ProjectDocument) document).getDocument().markModified();
                    }
                }
            });
            new UndoHistory(project, tree, createUndoDir(), getRevisionId(), (ProjectDocument) document);
        }
        if (select || this.trackRef == null) {
            selectDocument(document);
        }
        if (callback != null) {
            callback.onResult(document);
        }
    }

    private void selectDocument(final TrackRef document) {
        this.trackRef = document;
        // The main window shows the selected document.
        if (getMainWindow() != null) {
            getMainWindow().setProject(document);
        }
        if (document instanceof ProjectDocument) {
            setSelectedTrack((ProjectDocument) document);
        }
    }

    /*
     * Moved in from the pieces MainApplication.3 (initLibraryBrowser, getEngineController,
     * setSelectedTrack) and .9 (exitApplication): the engine controller launches the audio engine
     * for the service of the selected document and lets it go when the application stops.
     */

    protected void initLibraryBrowser() {
        assert Checks2.check(isEventDispatchThread());

        // A document selected before the controller existed is applied now; setSelectedTrack
        // stores it for this.
        this.engineController = new unnamed.EngineController(this.preferences.getEngineSettings());
        if (this.selectedTrack != null) {
            setSelectedTrack(this.selectedTrack);
        }
    }

    public unnamed.EngineController getEngineController() {
        return this.engineController;
    }

    public void setSelectedTrack(final ProjectDocument track) {
        // The selection is stored even without an engine controller, so initLibraryBrowser can
        // apply it later.
        this.selectedTrack = track;
        // The running controllers show the selected project.
        for (final unnamed.ScriptControllerHost controller : this.runningControllers) {
            controller.setProject(track != null ? track.getProject() : null);
        }
        if (this.engineController != null) {
            try {
                this.engineController.setActiveService(track != null ? findConnection(track) : null);
            } catch (final IOException e) {
                reportError(e, "audio engine");
            }
        }
    }

    /**
     * A released document leaves the open documents and is no longer the selected one (the piece
     * MainApplication.9, removeDocument), then its service stops and it is released.
     */
    @Override
    public void releaseDocument(final unnamed.DocumentBase document) {
        this.openDocuments.remove(document);
        if (getMainWindow() != null && document instanceof TrackRef) {
            getMainWindow().release((TrackRef) document);
        }
        closeUndoHistory(document);
        if (this.trackRef == document) {
            this.trackRef = null;
        }
        if (this.selectedTrack == document) {
            setSelectedTrack(null);
        }
        super.releaseDocument(document);
    }

    /** A document that is let go, or open when the application stops, closes its undo history. */
    private void closeUndoHistory(final Object document) {
        final UndoHistory history = document instanceof ProjectDocument
            ? UndoHistory.historyOf((ModelObject) ((ProjectDocument) document).getProject()) : null;
        if (history != null) {
            history.close();
        }
    }

    @Override
    protected void onStop() {
        // Moved in from the piece MainApplication.9 (finishQuit): preferences are saved and deferred
        // tasks flushed before shutdown starts.
        if (this.preferences != null) {
            this.preferences.save();
            this.deferredTaskQueue.flush();
        }
        // The running controllers stop first: their exits run while the documents are open.
        List.copyOf(this.runningControllers).forEach(unnamed.ScriptControllerHost::stop);
        this.openDocuments.forEach(this::closeUndoHistory);
        if (this.engineController != null) {
            try {
                this.engineController.shutdown();
            } catch (final IOException e) {
                reportError(e, "audio engine");
            }
        }
        super.onStop();
    }

    @Override
    public TrackRef getCurrentTrackRef() {
        return this.trackRef;
    }

    @Override
    public TrackRef getGUIWrapper(final com.drarovan.flt.document.core.iface.TimelineEditor document) {
        for (final TrackRef wrapper : this.openDocuments) {
            if (wrapper.getDocument() == document) {
                return wrapper;
            }
        }
        return null;
    }

    /*
     * What the device library and the panels ask of the application besides (HostApplication,
     * App): delayed queues on the event thread, the named values of config.json, the listener
     * followed under a key.
     */

    /**
     * A queue whose submitted task runs on the event dispatch thread once the delay (in
     * milliseconds) is over; a task submitted before then replaces the one waiting.
     */
    @Override
    public unnamed.Item2 getItem(int delayMillis) {
        return new DelayedTaskQueue(this, delayMillis);
    }

    /**
     * The values of config.json by their names, each as its text; none before the file is read.
     */
    @Override
    public Map<String, String> getNamedValues() {
        Map<String, String> values = new HashMap<>();
        if (this.appConfig != null) {
            for (com.drarovan.base.json.parser.JsonEntry entry : this.appConfig.getEntries()) {
                values.put(entry.getKey(), entry.getValue().text());
            }
        }
        return values;
    }

    /**
     * The listener that follows the object stored under the key; null for a key none follows.
     */
    @Override
    public unnamed.ChangeListener getChangeListener(Object key) {
        return this.changeListeners.get(key);
    }

    /*
     * Moved in from the piece MainApplication.6 (openPath, runOnDocument, openDocument), with the
     * kinds of file this program knows in place of the piece's: a project or template opens as a
     * document, a package file is installed, a core-device, plug-in, audio or MIDI file goes into
     * the selected document.
     */

    @Override
    public void openPath(final String path, final unnamed.Envelope callback) {
        assert Checks2.check(isEventDispatchThread());
        FileContents contents = FileContents.forFile(new File(path));
        if (contents instanceof unnamed.ProjectFile || contents instanceof unnamed.TemplateFile) {
            openDocument(path, this.openDocuments.size(), callback);
        } else if (contents instanceof com.drarovan.flt.packaging.core.PackageFileType) {
            openDocument(new File(path), callback);
        } else if (path.endsWith(".bwextension")) {
            installExtension(new File(path), callback);
        } else if (contents instanceof unnamed.CoreDevice || contents instanceof unnamed.PluginContents
            || contents instanceof unnamed.AudioFileContents || contents instanceof unnamed.MidiContents) {
            insertIntoSelectedDocument(path, callback);
        } else if (callback != null) {
            callback.fail("Unsupported file type");
        }
    }

    /**
     * Moved in from the piece MainApplication.2. The extension suffix is checked again at runtime, so
     * the check also holds when assertions are disabled. A file already inside the extensions
     * directory is rejected. The copy keeps its original file name.
     */
    public void installExtension(File extFile, unnamed.Envelope callback) {
        assert Checks2.verify(extFile != null);

        assert Checks2.verify(extFile.getName().endsWith(".bwextension"));

        if (!extFile.getName().endsWith(".bwextension")) {
            if (callback != null) {
                callback.fail("Not an extension file");
            }
        } else {
            File extensionsDir = this.getExtensionsDirectory();
            if (com.drarovan.base.io.DirectoryUtil.isInside(extensionsDir, extFile)) {
                if (callback != null) {
                    callback.fail("Extension is already installed");
                }
            } else {
                File extensionDest = new File(extensionsDir, extFile.getName());
                ExtensionInstallTask task = new ExtensionInstallTask(this, this, extFile, extensionDest, callback);
                task.execute();
            }

        }
    }

    void extractExtension(File source, File dest, unnamed.Envelope callback) {
        try {
            ContentFormat.open(source).extractTo(dest);
        } catch (IOException e) {
            if (callback != null) {
                this.asyncExec(() -> callback.onError(e));
            }
        }

    }

    /**
     * Moved in from the piece MainApplication.2: the file is opened off the event thread.
     */
    public void openDocument(File file, unnamed.Envelope callback) {
        assert Checks2.check(file != null);
        new DocumentOpenTask(this, this, file, callback).execute();
    }

    /**
     * Inserts the file at the insertion point of the selected document; with none selected, a new
     * temporary document is opened first and takes it.
     */
    private void insertIntoSelectedDocument(final String path, final unnamed.Envelope callback) {
        if (this.trackRef != null) {
            insertFile(path, callback);
            return;
        }
        unnamed.Project2 project = unnamed.Project2.create();
        makeTemporary(project);
        // The document opened when none is selected becomes the selected one.
        openProject(project, this.openDocuments.size(), new unnamed.Envelope() {
            @Override
            public void onSuccess() {
                insertFile(path, callback);
            }

            @Override
            public void onError(final Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    private void insertFile(final String path, final unnamed.Envelope callback) {
        this.trackRef.getDocument().insertFiles(new String[] {path});
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * A project not saved yet lives in a folder of its own among the temp projects until it is.
     */
    private void makeTemporary(final unnamed.Project2 project) {
        UUID id = UUID.randomUUID();
        project.setId(id);
        project.setTemporary(true);
        project.setPath(new File(getTempProjectsDir(), id.toString()).getPath());
    }

    /**
     * Reads the project or template file off the event dispatch thread and opens it at the index
     * of the open documents; a template opens as a new temporary document made from it. The
     * callback hears of a failure to read the file.
     */
    void openDocument(final String path, final int index, final unnamed.Action callback) {
        assert Checks2.check(isEventDispatchThread());
        if (isQuitRequested()) {
            if (callback != null) {
                callback.fail(new Exception("Cannot open document while quitting"));
            }
            return;
        }
        final File file = new File(path);
        this.loadTaskQueue.execute(() -> {
            final unnamed.Project2 project;
            try {
                project = unnamed.Project2.load(file, getVersion());
            } catch (Exception e) {
                if (callback != null) {
                    asyncExec(() -> callback.onError(e));
                }
                return;
            }
            asyncExec(() -> {
                if (unnamed.TemplateFile.instance().accepts(file)) {
                    makeTemporary(project);
                }
                openProject(project, index, callback);
            });
        });
    }

    /*
     * Moved in from the pieces MainApplication.7 and .8: demo mode, the program's own mode without
     * a licence, which a project beyond the limits of the licence in force opens in: without a
     * licence it is on once the licence state is applied; with one, the user is asked to enter it,
     * which is possible only while canEnterDemoMode is set (see applyLicenseState).
     */
    private final BoolValue demoMode = new BoolValue(false);
    private final BoolValue canEnterDemoMode = new BoolValue(false);

    boolean isDemoMode() {
        return this.demoMode.getBoolValue();
    }

    /**
     * Enters demo mode without asking for confirmation, as the activation panels' demo buttons do;
     * demo mode grants no licence.
     */
    @Override
    public void enterDemoMode() {
        enterDemoMode(null);
    }

    private void enterDemoMode(final Runnable onEntered) {
        assert Checks2.check(isEventDispatchThread());
        if (isDemoMode() || !this.canEnterDemoMode.getBoolValue()) {
            return;
        }
        this.demoMode.setBoolValue(true);
        applyLicenseState(this.licenseState);
        if (onEntered != null) {
            onEntered.run();
        }
    }

    /**
     * Moved in from the piece MainApplication.7 (doSaveToFile): a project is saved only where its
     * licence allows it, which it doesn't in demo mode; the callback, if any, hears of the refusal.
     */
    @Override
    public void saveProject(final ProjectDocument document, final File file, final boolean temporary,
        final boolean keepChanges, final unnamed.Envelope callback) {
        if (!document.getProject().getLicenseCheck().getSaveAllowed().getBoolValue()) {
            if (callback != null) {
                callback.reportError("Save is not allowed with your current licence");
            }
            return;
        }
        super.saveProject(document, file, temporary, keepChanges, callback);
    }

    /**
     * Opens the project as a document at the index of the open documents. Outside demo mode the
     * project's licence check is updated with the licence state in force first: a project beyond
     * its limits opens only once the user agrees to enter demo mode and it can be entered, else the
     * callback hears that the opening was cancelled. The opened document becomes the selected one
     * (the piece MainApplication.6 opens a path with the option SELECT), and the callback hears of it.
     */
    void openProject(final unnamed.Project2 project, final int index, final unnamed.Action callback) {
        assert Checks2.check(project != null);
        assert Checks2.check(isEventDispatchThread());
        if (isQuitRequested()) {
            if (callback != null) {
                callback.fail(new Exception("Application is quitting"));
            }
            return;
        }
        if (!isDemoMode()) {
            unnamed.LicenseCheck licenseCheck = project.getLicenseCheck();
            licenseCheck.update(getLicenseState(), isDemoMode());
            if (licenseCheck.exceedsLimits()) {
                Runnable openInDemoMode = () -> {
                    enterDemoMode(() -> openProject(project, index, callback));
                    if (!isDemoMode() && callback != null) {
                        callback.onError(new unnamed.OperationCancelledException("Demo mode cannot be entered"));
                    }
                };
                unnamed.ConfirmDialog.show(getMainWindow(), "open_project_needs_demo_mode", openInDemoMode, () -> {
                    if (callback != null) {
                        callback.onError(new unnamed.OperationCancelledException(
                            "Project is beyond limits of current license and user does not want to enter demo mode"));
                    }
                });
                return;
            }
        }
        project.getLicenseCheck().update(getLicenseState(), isDemoMode());
        ProjectDocumentAdapter document = new ProjectDocumentAdapter(this, project);
        this.openDocuments.add(Math.max(0, Math.min(index, this.openDocuments.size())), document);
        openDocument(document, true, null, callback);
    }

    static {
        // Created when the class loads; Timer(String) runs a non-daemon thread with this name.
        sharedTimer = new Timer("Default document timer");
    }
}
