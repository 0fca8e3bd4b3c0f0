package com.drarovan.flt.app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.drarovan.base.platform.Platform;
import com.drarovan.flt.packaging.manager.PackageManager;

import unnamed.AssertCheck;
import unnamed.BoolValue;
import unnamed.CurrentContext;
import unnamed.ObservableHolder;
import unnamed.DeviceInfoReceiver;
import unnamed.DocumentSelectionKinds;
import unnamed.DriverDefinition;
import unnamed.Notifications;
import unnamed.Strings;

/**
 * The base of every application object: the one instance of the process, its arguments and its
 * event loop. runApplication() runs on the thread that calls it, which from then on is the event
 * dispatch thread: tasks posted from any thread run there one after another, until quit(). It is
 * the running display ({@link unnamed.Display2#getInstance()}), whose events it runs.
 */
public abstract class Application extends unnamed.Display2 implements AppContext, unnamed.DocumentManager
{
    private static volatile Application instance;

    private final String[] args;
    private final Timer timer = new Timer("Application timer", true);
    private volatile boolean quitRequested;
    private boolean started;
    private final AppPreferences preferences = new AppPreferences();
    private final Timeouts timeouts = new Timeouts();
    private final AppFeatures features = new AppFeatures();
    private final AppShortcuts shortcuts = new AppShortcuts();
    private final BoolValue bindingMode = new BoolValue(false);
    private final ObservableHolder pendingAction = new ObservableHolder();
    /** The registered actions of the application by id, as findAction looks them up. */
    private final java.util.Map<String, unnamed.Action> actions = new java.util.HashMap<>();
    private boolean inputGrabbed;
    private final BoolValue mappingOverlayVisible = new BoolValue(false);
    private final ObservableHolder mappingTarget = new ObservableHolder();
    private final ObservableHolder hoverStyle = new ObservableHolder();
    private final unnamed.LaunchSettings launchDefaults = unnamed.LaunchSettings.defaults();
    private final DocumentSelectionKinds documentSelectionKinds = new DocumentSelectionKinds();
    /** The input contexts the application knows, which shortcut panels offer to add. */
    private final List<unnamed.InputContext> contexts = new ArrayList<>();
    private PackageManager packageManager;
    private volatile String audioInputName = "none";
    private volatile String audioOutputName = "none";
    private unnamed.MainWindow mainWindow;
    private final unnamed.WindowManager windowManager = new unnamed.WindowManager();
    private com.drarovan.flt.widget.theme.Theme theme;
    private com.drarovan.flt.widget.theme.WidgetTheme widgetThemeStore;
    private unnamed.LicenseManager licenseManager;
    /** The licences of the signed-in account (a LicenseList), once the licence server has sent them. */
    private final ObservableHolder licenseList = new ObservableHolder();
    /** Whether a change waits for the program to start again. */
    private final BoolValue pendingRestart = new BoolValue(false);
    private final ProjectLocation projectLocation = new ProjectLocation(new java.io.File(System.getProperty("user.dir")));
    private final ObservableHolder settingsChanges = new ObservableHolder(0);
    private final AudioEngine audioEngine = new AudioEngine();
    private final CueBus cueBus = new CueBus();
    private unnamed.EngineHandle engine;
    private final ObservableHolder recordEntriesChanges = new ObservableHolder(0);
    private final ObservableHolder portEntriesChanges = new ObservableHolder(0);
    private final ObservableHolder midiDeviceChanges = new ObservableHolder(0);
    /**
     * Takes the names of the audio devices in use, as the audio preferences report them.
     */
    private final DeviceInfoReceiver deviceInfoReceiver = (driver, inputDevice, outputDevice) -> {
        AssertCheck.LOGGER.log("Audio devices: driver " + driver + ", input " + inputDevice + ", output " + outputDevice);
        this.audioInputName = inputDevice;
        this.audioOutputName = outputDevice;
    };

    protected Application(final String[] args)
    {
        super("com.drarovan.Studio", "Drarovan Studio", "5.0.7", args);
        this.args = args;
        instance = this;
        CurrentContext.setCurrent(this);
    }

    public static Application getInstance()
    {
        return instance;
    }

    public static Application get()
    {
        return instance;
    }

    public static Application getCurrent()
    {
        return instance;
    }

    /**
     * The application schedules the timed tasks of the whole program.
     */
    public static Application getScheduler()
    {
        return instance;
    }

    /**
     * An assertion check: returns its condition, so it is called inside an assert.
     */
    public static boolean isCodeGenEnabled(final boolean condition)
    {
        return condition;
    }

    public DeviceInfoReceiver getDeviceInfoReceiver()
    {
        return this.deviceInfoReceiver;
    }

    /** What keeps the timelines scrolled to the play position while they follow playback. */
    public unnamed.AutoScroller getAutoScroller()
    {
        return this.autoScroller;
    }

    private final unnamed.AutoScroller autoScroller = new unnamed.AutoScroller();

    /**
     * The name of the audio output device in use, as the audio preferences last reported it;
     * "none" before they have.
     */
    public String getAudioExternalOutputName()
    {
        return this.audioOutputName;
    }

    /**
     * The name of the audio input device in use, "none" when there is none.
     */
    public String getAudioExternalInputName()
    {
        return this.audioInputName;
    }

    /**
     * The preferences of the application that the audio set-up reads.
     */
    public AppPreferences getPreferences()
    {
        return this.preferences;
    }

    /**
     * The features the application offers.
     */
    public AppFeatures getFeatures()
    {
        return this.features;
    }

    /**
     * The shortcuts menu items pair with the handles they act on.
     */
    public AppShortcuts getShortcuts()
    {
        return this.shortcuts;
    }

    /**
     * The time limits the application keeps.
     */
    public Timeouts getTimeouts()
    {
        return this.timeouts;
    }

    /**
     * Whether a not-responding timeout is set, so the audio preferences offer it.
     */
    public boolean isTimeoutEnabled()
    {
        return this.timeouts.getTimeout() != null;
    }

    /**
     * The application as its services see it: this one.
     */
    public AppContext getApp()
    {
        return this;
    }

    /**
     * The same preferences, as the panels read them.
     */
    public AppPreferences preferences()
    {
        return this.preferences;
    }

    /**
     * The main window of the application, once it has been created; null before (and in runs
     * without a user interface).
     */
    public unnamed.MainWindow getMainWindow()
    {
        return this.mainWindow;
    }

    protected void setMainWindow(final unnamed.MainWindow mainWindow)
    {
        this.windowManager.remove(this.mainWindow);
        this.mainWindow = mainWindow;
        this.windowManager.add(mainWindow);
    }

    /**
     * The application's open windows, the main window among them once it is set.
     */
    public unnamed.WindowManager getWindowManager()
    {
        return this.windowManager;
    }

    /**
     * The window-side wrapper of an open document; null when the document isn't open.
     */
    public abstract unnamed.TrackRef getGUIWrapper(com.drarovan.flt.document.core.iface.TimelineEditor document);

    /**
     * The open document of the editor, as the widgets name it (the same as getGUIWrapper).
     */
    public unnamed.TrackRef getTrackRef(final com.drarovan.flt.document.core.iface.TimelineEditor document)
    {
        return getGUIWrapper(document);
    }

    /**
     * The selected one among the open documents; null while none is open.
     */
    public abstract unnamed.TrackRef getCurrentTrackRef();

    /** The name of the arranger model shown, or null while none is named. */
    private String currentArrangerName;

    public String getCurrentArrangerName()
    {
        return this.currentArrangerName;
    }

    public void setCurrentArrangerName(final String name)
    {
        this.currentArrangerName = name;
    }

    /** The grid the editors' timelines are drawn on, and the grid their edits snap to; null until set. */
    private unnamed.TimeGrid displayGrid;
    private unnamed.TimeGrid editGrid;

    public unnamed.TimeGrid getDisplayGrid()
    {
        return this.displayGrid;
    }

    public void setDisplayGrid(final unnamed.TimeGrid displayGrid)
    {
        this.displayGrid = displayGrid;
    }

    public unnamed.TimeGrid getEditGrid()
    {
        return this.editGrid;
    }

    public void setEditGrid(final unnamed.TimeGrid editGrid)
    {
        this.editGrid = editGrid;
    }

    /**
     * The project of the selected open document; null while no document is open or the selected
     * one is not a project.
     */
    public unnamed.Project2 getProject()
    {
        final unnamed.TrackRef current = getCurrentTrackRef();
        return current instanceof ProjectDocument ? ((ProjectDocument) current).getProject() : null;
    }

    /** The transport of the selected project; null while no project is selected. */
    @Override
    public unnamed.Transport getTransport()
    {
        final unnamed.Project2 project = getProject();
        return project == null ? null : project.getTransport();
    }

    /**
     * The document of the selected open project (its session's document); null while no document
     * is open or the selected one is not a project.
     */
    public com.drarovan.flt.document.core.iface.Document getActiveDocument()
    {
        final unnamed.TrackRef current = getCurrentTrackRef();
        return current instanceof ProjectDocument ? ((ProjectDocument) current).getSession().getDocument() : null;
    }

    /**
     * The theme the application's widgets are drawn with: its widget theme, set when first asked for.
     */
    public com.drarovan.flt.widget.theme.Theme getTheme()
    {
        if (this.theme == null) {
            setTheme((com.drarovan.flt.widget.theme.Theme) getWidgetThemeStore());
        }
        return this.theme;
    }

    protected void setTheme(final com.drarovan.flt.widget.theme.Theme theme)
    {
        this.theme = theme;
    }

    /**
     * The widget theme the application's widgets are drawn with where none is set on them: the
     * default theme, taken once when it is first asked for.
     */
    public com.drarovan.flt.widget.theme.WidgetTheme getWidgetThemeStore()
    {
        if (widgetThemeStore == null) {
            widgetThemeStore = (com.drarovan.flt.widget.theme.WidgetTheme) getDefaultTheme();
        }
        return widgetThemeStore;
    }

    /** The theme the application starts with: the program's built-in widget theme. */
    protected unnamed.ModuleView getDefaultTheme()
    {
        return com.drarovan.flt.widget.theme.WidgetTheme.getDefault();
    }

    /**
     * The input contexts the application knows.
     */
    public List<unnamed.InputContext> getContexts()
    {
        return contexts;
    }

    /**
     * The context of the application's user interface.
     */
    public unnamed.UiContext uiContext()
    {
        return unnamed.UiContext.get();
    }

    /**
     * The licence manager that holds the licence state of the program; the application that
     * checks the licence sets it.
     */
    public unnamed.LicenseManager getLicenseManager()
    {
        return this.licenseManager;
    }

    /**
     * The validity of the licence held through the partner service, as the licence manager reports
     * it.
     */
    public unnamed.KeyHandle getSpliceStatus()
    {
        return getLicenseManager().getValidity();
    }

    /**
     * The licences of the signed-in account, as a LicenseList; it holds none until the licence
     * server has sent them.
     */
    public unnamed.KeyHandle getLicenseList()
    {
        return this.licenseList;
    }

    /**
     * Whether a change waits for the program to start again; the one who makes such a change sets
     * it.
     */
    public BoolValue getPendingRestart()
    {
        return this.pendingRestart;
    }

    protected void setLicenseManager(final unnamed.LicenseManager licenseManager)
    {
        this.licenseManager = licenseManager;
    }

    /**
     * Opens the document at the address (a page of the documentation, a package's page) in the
     * system's browser.
     */
    public void openDocument(final java.net.URI uri)
    {
        openUrl(this, uri.toString());
    }

    /**
     * On while a control of a controller is being bound to the action that waits for it.
     */
    public BoolValue getBindingModeValue()
    {
        return this.bindingMode;
    }

    /**
     * The action that waits for the next control the user moves; null when none waits.
     */
    public ObservableHolder getPendingActionValue()
    {
        return this.pendingAction;
    }

    /**
     * Registers the action under its id, so that findAction finds it.
     */
    public void registerAction(final unnamed.Action action)
    {
        this.actions.put(action.getId(), action);
    }

    /**
     * The registered action with the id; null when none has it.
     */
    public unnamed.Action findAction(final String id)
    {
        return this.actions.get(id);
    }

    /**
     * On while the overlay that shows which controls are mapped to what is shown.
     */
    public BoolValue getMappingOverlayVisible()
    {
        return this.mappingOverlayVisible;
    }

    /**
     * What is being mapped to the next control or key the user picks while the mapping overlay
     * shows; null when nothing is.
     */
    public ObservableHolder getMappingTarget()
    {
        return this.mappingTarget;
    }

    /**
     * Whether an input grabber takes the MIDI and controller input now, as the grabber tells when
     * it starts and ends.
     */
    public boolean isInputGrabbed()
    {
        return this.inputGrabbed;
    }

    public void setInputGrabbed(final boolean grabbed)
    {
        this.inputGrabbed = grabbed;
    }

    /**
     * The manager of the installed sound content packages; null until the application has made it.
     */
    public PackageManager getPackageManager()
    {
        return this.packageManager;
    }

    protected void setPackageManager(final PackageManager packageManager)
    {
        this.packageManager = packageManager;
    }

    /**
     * The session the package browser works in: the package manager, whose packages it lists and
     * filters; null until the application has made it.
     */
    public PackageManager getSession()
    {
        return this.packageManager;
    }

    /**
     * The application's side of the audio engine.
     */
    public AudioEngine getAudioEngine()
    {
        return this.audioEngine;
    }

    /**
     * The bus the file previews are heard on (the cue bus).
     */
    public CueBus getCueBus()
    {
        return this.cueBus;
    }

    /**
     * What controls the audio: the application's side of the audio engine, as the audio
     * preferences reach it.
     */
    public AudioEngine getController()
    {
        return this.audioEngine;
    }

    /**
     * The handle on the running audio engine, once one is set.
     */
    public unnamed.EngineHandle getEngine()
    {
        return this.engine;
    }

    public void setEngine(final unnamed.EngineHandle engine)
    {
        this.engine = engine;
    }

    /**
     * Asks the user to confirm an action, over the owner widget when one is given; true when the
     * user confirmed it (where nothing answers, as in a run without a screen, nothing is confirmed).
     */
    public boolean confirmAction(final unnamed.Target owner)
    {
        return unnamed.ConfirmDialog.show(owner, "confirm_action", () -> { });
    }

    /**
     * The directory of the application's project, the base of the paths settings hold relative
     * to it; it starts out as the directory the program runs in.
     */
    public ProjectLocation getProjectLocation()
    {
        return this.projectLocation;
    }

    /**
     * The context that what is written for a device's settings belongs to: the settings context
     * itself.
     */
    public static unnamed.ContextRef contextFor(final unnamed.SettingsContext source)
    {
        return source;
    }

    /**
     * Tells the application that the audio settings changed: the count of changes goes up and its
     * listeners are told.
     */
    public void settingsChanged()
    {
        countChange(this.settingsChanges);
    }

    /**
     * Tells the application that the record entries of the audio buses changed.
     */
    public void refreshRecordEntries()
    {
        countChange(this.recordEntriesChanges);
    }

    /**
     * Tells the application that the port entries of the audio buses changed.
     */
    public void refreshPortEntries()
    {
        countChange(this.portEntriesChanges);
    }

    /**
     * The application's settings, under the name the browser panels read them by: {@link #getSettings()}.
     */
    public AppSettings settings()
    {
        return getSettings();
    }

    /**
     * The count of audio settings changes, for those who follow them.
     */
    public ObservableHolder getSettingsChanges()
    {
        return this.settingsChanges;
    }

    /**
     * The hover style the application's hovered icons follow.
     */
    @Override
    public ObservableHolder getHoverStyle()
    {
        return this.hoverStyle;
    }

    public ObservableHolder getRecordEntriesChanges()
    {
        return this.recordEntriesChanges;
    }

    public ObservableHolder getPortEntriesChanges()
    {
        return this.portEntriesChanges;
    }

    /**
     * Tells the application that the engine's MIDI devices were removed: they leave the MIDI
     * preferences' device lists, the count of MIDI device changes goes up and its listeners are told.
     */
    public void notifyItemsRemoved(final java.util.List<unnamed.MidiDeviceInfo> deviceInfos)
    {
        com.drarovan.controlsurface.prefs.MidiPreferenceState.getInstance().updateMidiDevices(deviceInfos, false);
        countChange(this.midiDeviceChanges);
    }

    /**
     * Tells the application that the engine's MIDI devices changed: those not listed yet join the
     * MIDI preferences' device lists, as {@link #notifyItemsRemoved}.
     */
    public void notifyItemsChanged(final java.util.List<unnamed.MidiDeviceInfo> deviceInfos)
    {
        com.drarovan.controlsurface.prefs.MidiPreferenceState.getInstance().updateMidiDevices(deviceInfos, true);
        countChange(this.midiDeviceChanges);
    }

    /**
     * Tells the application that transfer names were applied to an engine source or target, as
     * {@link #notifyItemsRemoved}.
     */
    public void notifyValueApplied(final String name, final boolean input, final String transferNames)
    {
        countChange(this.midiDeviceChanges);
    }

    /**
     * The count of changes to the engine's MIDI devices, for those who follow them.
     */
    public ObservableHolder getMidiDeviceChanges()
    {
        return this.midiDeviceChanges;
    }

    private static void countChange(final ObservableHolder changes)
    {
        changes.setValue(Integer.valueOf(((Integer) changes.getValue()).intValue() + 1));
    }

    public String[] getArgs()
    {
        return this.args;
    }

    /**
     * The kinds of selection a document can hold, each made once for the application.
     */
    public DocumentSelectionKinds getDocumentSelectionKinds()
    {
        return this.documentSelectionKinds;
    }

    /**
     * Initializes the application, starts it and runs its event loop until quit() is called.
     */
    public void runApplication()
    {
        this.eventThread = Thread.currentThread();
        // As the display's own loop does: its thread is the user interface's executor while it runs.
        com.drarovan.ramona.core.UiExecutor.setInstance(this::asyncExec);
        initialize();
        while (!this.quitRequested) {
            try {
                processEvent(this.events.take());
            }
            catch (InterruptedException e) {
                AssertCheck.LOGGER.warn("Event loop interrupted");
                break;
            }
        }
        onStop();
        shutdown();
    }

    /**
     * Runs an event task or one queued to run at its end. An error in a task is reported and the
     * loop goes on.
     */
    @Override
    protected void runTask(final Runnable task)
    {
        try {
            task.run();
        }
        catch (RuntimeException | AssertionError e) {
            reportError(e, "event dispatch thread");
        }
    }

    /**
     * Initializes the application and starts it, before the event loop runs.
     */
    @Override
    protected void initialize()
    {
        init();
        startup();
    }

    protected void init()
    {
        initSingleInstanceApplication();
    }

    /**
     * Sets up what the application holds once per process; subclasses add their parts.
     */
    protected void initSingleInstanceApplication()
    {
        AssertCheck.LOGGER.log("Initializing " + getClass().getSimpleName());
    }

    protected void startup()
    {
        completeStartup();
    }

    protected void completeStartup()
    {
        assert AssertCheck.check(isEventDispatchThread());
        this.started = true;
        AssertCheck.LOGGER.log("Application started");
    }

    public boolean isStarted()
    {
        return this.started;
    }

    protected boolean hasUserInterface()
    {
        return true;
    }

    /**
     * Runs after the event loop has ended, on the event dispatch thread.
     */
    protected void shutdown()
    {
        this.timer.cancel();
        AssertCheck.LOGGER.log("Application shut down");
    }

    /**
     * Runs the task on the event dispatch thread after the delay.
     */
    public TimerTask schedule(final Runnable task, final long delayMillis)
    {
        final TimerTask timerTask = newTimerTask(task);
        this.timer.schedule(timerTask, delayMillis);
        return timerTask;
    }

    /**
     * Runs the task on the event dispatch thread after the delay and then every period.
     */
    @Override
    public TimerTask schedule(final Runnable task, final long delayMillis, final long periodMillis)
    {
        final TimerTask timerTask = newTimerTask(task);
        this.timer.schedule(timerTask, delayMillis, periodMillis);
        return timerTask;
    }

    @Override
    public unnamed.LaunchSettings getLaunchDefaults()
    {
        return this.launchDefaults;
    }

    public TimerTask schedulePeriodic(final Runnable task, final long delayMillis, final long periodMillis)
    {
        return schedule(task, delayMillis, periodMillis);
    }

    public TimerTask scheduleRepeating(final Runnable task, final long delayMillis, final long periodMillis)
    {
        return schedule(task, delayMillis, periodMillis);
    }

    private TimerTask newTimerTask(final Runnable task)
    {
        return new TimerTask()
        {
            @Override
            public void run()
            {
                asyncExec(task);
            }
        };
    }

    /**
     * Ends the event loop once the event being run is done.
     */
    public void quit()
    {
        asyncExec(() -> this.quitRequested = true);
    }

    /**
     * Ends the application for the restart that {@link #getPendingRestart()} says is waiting: the
     * flag is cleared and the event loop ends, as {@link #quit()} does.
     */
    public void restart()
    {
        this.pendingRestart.setBoolValue(false);
        quit();
    }

    public boolean isQuitRequested()
    {
        return this.quitRequested;
    }

    /**
     * Ends the process at once, without waiting for the event loop: for a part the application
     * waits on (the audio engine) that has hung and cannot be recovered.
     */
    public void terminate()
    {
        AssertCheck.LOGGER.warn("Application terminated");
        System.exit(1);
    }

    /**
     * The text of the localization key in the user's language.
     */
    public static String translate(final String key)
    {
        return Strings.translate(key);
    }

    /**
     * Shows the error given by its localization key and arguments.
     */
    public void showError(final Object context, final String key, final Object[] arguments)
    {
        Notifications.showError(context, key, arguments);
    }

    /**
     * Shows the error given by its localization key, which takes no arguments.
     */
    public void showError(final Object context, final String key)
    {
        showError(context, key, new Object[0]);
    }

    /**
     * Shows the error given by its localization key alone.
     */
    public void showErrorMessage(final String key)
    {
        showError(null, key, new Object[0]);
    }

    /**
     * Tells the user of an error the audio engine reported, in its own words.
     */
    public void showAudioError(final String error)
    {
        Notifications.showText(null, "Audio engine error: " + error, true);
    }

    /**
     * Opens the web page in the system's browser for the widget that asks; a browser that can't be
     * started is reported as an error of the browser.
     */
    public void openUrl(final Object sender, final String url)
    {
        try {
            Platform.openUrl(url);
        }
        catch (IOException e) {
            reportError(e, "browser");
        }
    }

    public void reportError(final Throwable error, final String subsystem)
    {
        AssertCheck.LOGGER.error("Error in " + subsystem, error);
    }

    /** Reports a failure of a control surface's driver (script), naming the driver. */
    public void handleDriverException(final DriverDefinition driver, final Throwable error)
    {
        reportError(error, "control surface driver " + driver);
    }

    /*
     * What a project host (unnamed.ProjectHost, a project an outer host runs as a plug-in) asks of
     * the application: projects are created, opened, saved and closed for it, its document is
     * reached through a service connection, and the application is its own document manager.
     */

    /** The service connection of each document one was opened for. */
    private final java.util.Map<ProjectDocument, ServiceConnection> serviceConnections = new java.util.HashMap<>();
    /** The registry the documents' service connections hand their clients; none until it is set. */
    private com.drarovan.ramona.core.Registry networkEndpoints;
    /** The size each device slot was last given by its host, as width and height. */
    private final java.util.Map<unnamed.DeviceSlot, java.awt.Dimension> deviceSlotSizes = new java.util.HashMap<>();

    protected void setNetworkEndpoints(final com.drarovan.ramona.core.Registry networkEndpoints)
    {
        this.networkEndpoints = networkEndpoints;
    }

    /** The projects opened through this application, in the order of the open documents. */
    private final List<unnamed.Project2> openProjects = new ArrayList<>();

    /**
     * The version of the program, which the project files it reads were written for: the one its
     * build states; null where none is stated (as when it runs from its classes).
     */
    public unnamed.Version getVersion()
    {
        final String name = Application.class.getPackage().getImplementationVersion();
        if (name == null)
        {
            return null;
        }
        try
        {
            return unnamed.Version.parse(name);
        }
        catch (final unnamed.VersionFormatException e)
        {
            reportError(e, "version");
            return null;
        }
    }

    /**
     * Opens the project at the index of the open projects (clamped to them); the callback, if any,
     * hears of the success. An application with document windows opens it as a document.
     */
    void openProject(final unnamed.Project2 project, final int index, final unnamed.Action callback)
    {
        this.openProjects.add(Math.max(0, Math.min(index, this.openProjects.size())), project);
        if (callback != null)
        {
            callback.onResult(project);
        }
    }

    /** The service connection opened for the document; null when none is. */
    public ServiceConnection findConnection(final ProjectDocument document)
    {
        return this.serviceConnections.get(document);
    }

    /**
     * Starts the service through which the document's engine and clients reach it; null when it
     * could not be started.
     */
    public ServiceConnection openConnection(final ProjectDocument document)
    {
        final ServiceConnection connection = new ServiceConnection(document, this.networkEndpoints);
        try
        {
            connection.start();
        }
        catch (final IOException e)
        {
            reportError(e, "document service");
            return null;
        }
        this.serviceConnections.put(document, connection);
        return connection;
    }

    /**
     * Creates a new project with the title for the host, which hears of it first, and opens it at
     * the index of the open documents (the history index is for an application that keeps a
     * history of its documents apart from them); with ACTIVATE_ENGINE its engine is started.
     */
    public void createProject(final String title, final int index, final int historyIndex, final unnamed.HostBase host,
        final java.util.EnumSet<DocumentOption> options, final unnamed.CreateProjectCallback callback)
    {
        final unnamed.Project2 project = unnamed.Project2.createNamed(title);
        host.onDocumentCreated(project);
        openProject(project, index, null);
        if (options.contains(DocumentOption.ACTIVATE_ENGINE))
        {
            project.activateEngine();
        }
    }

    /**
     * Reads the project in the file for the host, which hears of it first, and opens it after the
     * open documents; the callback hears of a failure to read it.
     */
    public void openProject(final unnamed.HostBase host, final java.util.EnumSet<DocumentOption> options,
        final java.io.File file, final unnamed.Envelope callback, final unnamed.OpenProjectCallback hostCallback)
    {
        final unnamed.Project2 project;
        try
        {
            project = unnamed.Project2.load(file, getVersion());
        }
        catch (final IOException e)
        {
            if (callback != null)
            {
                callback.onError(e);
            }
            return;
        }
        host.onDocumentCreated(project);
        // The index is clamped to the open documents: the project opens after them.
        openProject(project, Integer.MAX_VALUE, callback);
        if (options.contains(DocumentOption.ACTIVATE_ENGINE))
        {
            project.activateEngine();
        }
    }

    /**
     * Writes the document's project to the file, which becomes its path once written; a temporary
     * project stays among the temporary ones until it is saved as not temporary. A failed write
     * leaves the project as it was. Where the changes are kept the document is still marked as
     * changed after the save, as after saving a copy. The callback, if any, hears of the save or
     * of its failure.
     */
    public void saveProject(final ProjectDocument document, final java.io.File file, final boolean temporary,
        final boolean keepChanges, final unnamed.Envelope callback)
    {
        final unnamed.Project2 project = document.getProject();
        try
        {
            ((com.drarovan.ramona.core.ModelObject) project).save(file,
                com.drarovan.ramona.serial.SerialOptions.defaults(), null);
        }
        catch (final IOException e)
        {
            reportError(e, "save " + file);
            if (callback != null)
            {
                callback.onError(e);
            }
            return;
        }
        project.setPath(file.getPath());
        project.setTemporary(temporary);
        // Moved in from the piece MainApplication.10 (onDocumentSaved): temporary documents never
        // trigger a preferences save.
        if (!temporary)
        {
            getSettings().save();
        }
        document.getDocument().save();
        if (keepChanges)
        {
            document.getDocument().markModified();
        }
        if (callback != null)
        {
            callback.onSuccess();
        }
    }

    /**
     * Closes the document, saving its changes first when asked: its service stops and it is
     * released; the callback, if any, hears of the success. Where the save does not happen
     * (refused or failed), the document stays open and the callback hears of the failure.
     */
    public void closeProject(final ProjectDocument document, final boolean saveChanges, final unnamed.Target sender,
        final unnamed.Envelope callback)
    {
        if (saveChanges && document.getDocument().hasChanges())
        {
            final unnamed.Project2 project = document.getProject();
            saveProject(document, new java.io.File(project.getPath()), project.isTemporary(), false, new unnamed.Envelope()
            {
                @Override
                public void onSuccess()
                {
                    closeProject(document, false, sender, callback);
                }

                @Override
                public void onError(final Exception e)
                {
                    if (callback != null)
                    {
                        callback.onError(e);
                    }
                }
            });
            return;
        }
        releaseDocument(document);
        if (callback != null)
        {
            callback.onSuccess();
        }
    }

    /** The application keeps the open documents: it is its own document manager. */
    public unnamed.DocumentManager getDocumentManager()
    {
        return this;
    }

    /** Stops the document's service, if one was opened for it, and releases the document. */
    @Override
    public void releaseDocument(final unnamed.DocumentBase document)
    {
        final ServiceConnection connection = this.serviceConnections.remove(document);
        if (connection != null)
        {
            try
            {
                connection.stop();
            }
            catch (final IOException e)
            {
                reportError(e, "document service");
            }
        }
        if (document instanceof ProjectDocument)
        {
            this.openProjects.remove(((ProjectDocument) document).getProject());
        }
        if (document instanceof unnamed.TrackRef)
        {
            ((unnamed.TrackRef) document).release();
        }
    }

    /** Shows the editor of the device: its panel becomes visible. */
    public void openDeviceEditor(final com.drarovan.flt.document.core.master.device.DeviceNode device)
    {
        device.getPanelState().setVisible(true);
    }

    /** Gives the device slot the size its host asks for. */
    public void resizeDeviceSlot(final unnamed.DeviceSlot slot, final int width, final int height)
    {
        this.deviceSlotSizes.put(slot, new java.awt.Dimension(width, height));
    }
}
