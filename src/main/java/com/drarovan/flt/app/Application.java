package com.drarovan.flt.app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

import com.drarovan.base.platform.Platform;
import com.drarovan.flt.packaging.manager.PackageManager;

import unnamed.AssertCheck;
import unnamed.BoolValue;
import unnamed.CurrentContext;
import unnamed.ObservableHolder;
import unnamed.DeviceInfoReceiver;
import unnamed.DocumentSelectionKinds;
import unnamed.Notifications;
import unnamed.Strings;

/**
 * The base of every application object: the one instance of the process, its arguments and its
 * event loop. runApplication() runs on the thread that calls it, which from then on is the event
 * dispatch thread: tasks posted from any thread run there one after another, until quit().
 */
public abstract class Application implements AppContext
{
    private static volatile Application instance;

    private final String[] args;
    private final LinkedBlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    private final List<Runnable> endOfEventTasks = new ArrayList<>();
    private final Timer timer = new Timer("Application timer", true);
    private volatile Thread eventThread;
    private volatile boolean quitRequested;
    private boolean started;
    private final AppPreferences preferences = new AppPreferences();
    private final BoolValue bindingMode = new BoolValue(false);
    private final ObservableHolder pendingAction = new ObservableHolder();
    private boolean inputGrabbed;
    private final BoolValue mappingOverlayVisible = new BoolValue(false);
    private final ObservableHolder mappingTarget = new ObservableHolder();
    private final DocumentSelectionKinds documentSelectionKinds = new DocumentSelectionKinds();
    private PackageManager packageManager;
    private volatile String audioInputName = "none";
    private volatile String audioOutputName = "none";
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
        init();
        startup();
        while (!this.quitRequested) {
            try {
                runEvent(this.events.take());
            }
            catch (InterruptedException e) {
                AssertCheck.LOGGER.warn("Event loop interrupted");
                break;
            }
        }
        shutdown();
    }

    /**
     * Runs one event task, then the tasks queued to run at its end. An error in a task is
     * reported and the loop goes on.
     */
    private void runEvent(final Runnable task)
    {
        try {
            task.run();
        }
        catch (RuntimeException | AssertionError e) {
            reportError(e, "event dispatch thread");
        }
        while (!this.endOfEventTasks.isEmpty()) {
            final Runnable endTask = this.endOfEventTasks.remove(0);
            try {
                endTask.run();
            }
            catch (RuntimeException | AssertionError e) {
                reportError(e, "event dispatch thread");
            }
        }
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

    public boolean isEventDispatchThread()
    {
        return Thread.currentThread() == this.eventThread;
    }

    public void asyncExec(final Runnable task)
    {
        this.events.add(task);
    }

    /**
     * Runs the task once the current event task is done; outside the event dispatch thread it is
     * posted as an event of its own.
     */
    @Override
    public void runAtEndOfCurrentEvent(final Runnable task)
    {
        if (isEventDispatchThread()) {
            this.endOfEventTasks.add(task);
        }
        else {
            asyncExec(task);
        }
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
        Notifications.publish("Audio engine error: " + error, true, 0);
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
}
