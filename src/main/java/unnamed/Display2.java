package unnamed;

import com.drarovan.base.platform.Platform;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.NamedValue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The running display: a program with a title and an event thread that runs the events posted to
 * it one by one. Its static helpers give the texts shown by the editors (descriptions, labels,
 * tooltips), looked up by key in {@link Strings}.
 */
public abstract class Display2 implements TaskCallbacks, com.drarovan.windowing_system.EventConsumer {
    // The mouse cursors the editors ask for, each named after the cursor image it shows.
    public static final NamedValue DEFAULT_CURSOR = CursorType.ARROW;
    public static final NamedValue CROSSHAIR = CursorType.CROSS_HAIR;
    public static final NamedValue TEXT_CURSOR = cursor("text");
    public static final NamedValue VERTICAL_RESIZE = cursor("vertical-resize");
    public static final NamedValue MOVE_HORIZONTAL = cursor("move-horizontal");
    public static final NamedValue CHANCE = cursor("chance");
    public static final NamedValue DRAG_CURSOR = cursor("drag");
    public static final NamedValue DRAG_HINT = cursor("drag-hint");
    /** The empty value: no cursor of its own, what a pick that targets nothing gives. */
    public static final NamedValue EMPTY = cursor("");

    private static volatile Display2 current;

    private final String applicationId;
    private final String title;
    private final String version;
    private final String[] args;
    /** The events posted to the display, and the thread that runs them: an application's loop takes them too. */
    protected final BlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
    private final List<Runnable> atEndOfEvent = new ArrayList<>();
    private final List<Runnable> atVeryEndOfEvent = new ArrayList<>();
    private final List<PaintCallback> paintCallbacks = new ArrayList<>();
    private final List<PaintListener> paintListeners = new ArrayList<>();
    private long lastPaintMillis;
    protected volatile Thread eventThread;
    private volatile boolean stopRequested;
    private volatile boolean highDpi;
    private volatile boolean largeTargets;
    private com.drarovan.ramona.core.ModelObject documentDebuggerObject;
    private ChangeEvent documentDebuggerOwner;
    private Object inspectedObject;
    private Target debuggedWidget;
    private final IconLoader icons = new IconLoader();
    private final SharedContext sharedContext = SharedContext.create();
    /** The session the user interface plays and records in; null until one is set. */
    private PlaybackSession session;

    protected Display2(final String applicationId, final String title, final String version, final String[] args) {
        this.applicationId = applicationId;
        this.title = title;
        this.version = version;
        this.args = args;
        current = this;
    }

    /**
     * The display that runs now, or null before one is made and after it stopped.
     */
    public static Display2 getInstance() {
        return current;
    }

    /**
     * What the display shows for the window: the text of what the window shows (the display's title
     * when it shows nothing), in the display's own font.
     */
    public DisplayInfo forEvent(final ChangeEvent window) {
        final Object source = window.getSource();
        return new DisplayInfo(source != null ? String.valueOf(source) : title, null);
    }

    /** The session the user interface plays and records in, or null while none is set. */
    public PlaybackSession getPlaybackSession() {
        return session;
    }

    public void setPlaybackSession(final PlaybackSession session) {
        this.session = session;
    }

    /** The loader of the application's icons. */
    public IconLoader getIcons() {
        return icons;
    }

    /**
     * The executor of the work the displays hand off their event thread (loading resources): daemon
     * threads made as needed.
     */
    public static Executor getExecutor() {
        return BACKGROUND;
    }

    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    });

    public static Display2 getDefault() {
        return getInstance();
    }

    public static Display2 current() {
        return getInstance();
    }

    public static Display2 getCurrent() {
        return getInstance();
    }

    public static Display2 get() {
        return getInstance();
    }

    public String getTitle() {
        return title;
    }

    /** The application's main window, or null while it has none. */
    public MainWindow getMainWindow() {
        return com.drarovan.flt.app.Application.getInstance().getMainWindow();
    }

    /**
     * Runs the display on the calling thread, which becomes its event thread and the user
     * interface's executor: configures it, initializes it as the first event, then runs the posted
     * events until {@link #stop()}.
     */
    public void run() {
        eventThread = Thread.currentThread();
        com.drarovan.ramona.core.UiExecutor.setInstance(this::asyncExec);
        final LayerEvents winEvents = new LayerEvents();
        processEvent(() -> {
            configure(winEvents);
            initialize();
        });
        try {
            while (!stopRequested) {
                processEvent(events.take());
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            onStop();
            eventThread = null;
        }
    }

    /**
     * Runs one event, then what it asked to run at its end, the "very end" runnables last; then the
     * display paints, after telling its paint callbacks and listeners.
     */
    protected void processEvent(final Runnable event) {
        runTask(event);
        while (!atEndOfEvent.isEmpty() || !atVeryEndOfEvent.isEmpty()) {
            runAll(atEndOfEvent);
            runAll(atVeryEndOfEvent);
        }
        aboutToPaint();
    }

    /**
     * Tells the paint callbacks and listeners the time of the paint and the seconds since the one
     * before (0 for the first).
     */
    private void aboutToPaint() {
        final long now = System.currentTimeMillis();
        final double elapsed = lastPaintMillis == 0 ? 0.0 : (now - lastPaintMillis) / 1000.0;
        lastPaintMillis = now;
        // Copies, so that a callback may remove itself while it is told.
        for (final PaintCallback callback : new ArrayList<>(paintCallbacks)) {
            callback.aboutToPaint(now, elapsed);
        }
        for (final PaintListener listener : new ArrayList<>(paintListeners)) {
            listener.aboutToPaint(now, elapsed);
        }
    }

    public void addPaintCallback(final PaintCallback callback) {
        paintCallbacks.add(callback);
    }

    public void removePaintCallback(final PaintCallback callback) {
        paintCallbacks.remove(callback);
    }

    public void addPaintListener(final PaintListener listener) {
        paintListeners.add(listener);
    }

    public void removePaintListener(final PaintListener listener) {
        paintListeners.remove(listener);
    }

    private void runAll(final List<Runnable> runnables) {
        // By index, so that runnables added while the list runs are run too.
        for (int i = 0; i < runnables.size(); i++) {
            runTask(runnables.get(i));
        }
        runnables.clear();
    }

    /**
     * Runs one of the runnables of an event (the event itself or one run at its end).
     */
    protected void runTask(final Runnable task) {
        task.run();
    }

    /**
     * Ends the event loop after the events posted before this call have run.
     */
    public void stop() {
        asyncExec(() -> stopRequested = true);
    }

    /**
     * Registers the display's modules, the display itself first (found by its title); a subclass
     * adds its own after calling this.
     */
    protected void configure(final LayerEvents winEvents) {
        winEvents.addModule(this);
    }

    @Override
    public String toString() {
        return title;
    }

    protected abstract void initialize();

    /** The context the display shares with the windows it opens: one for all of them. */
    public SharedContext getSharedContext(final ChangeEvent event) {
        return sharedContext;
    }

    protected void onStop() {
        if (current == this) {
            current = null;
            com.drarovan.ramona.core.UiExecutor.setInstance(null);
        }
    }

    /**
     * Runs the events posted so far now, on the event thread, instead of after the current one.
     */
    public void refresh() {
        Runnable event;
        while (isEventDispatchThread() && (event = events.poll()) != null) {
            processEvent(event);
        }
    }

    public boolean isEventDispatchThread() {
        return Thread.currentThread() == eventThread;
    }

    /**
     * The timer the widgets schedule their repeated work on: the application's, whose tasks run
     * on the event dispatch thread (as {@link com.drarovan.flt.app.AppContext#getTimer()}).
     */
    public static com.drarovan.flt.app.Application getScheduler() {
        return com.drarovan.flt.app.Application.getInstance();
    }

    /**
     * Whether the display draws at a high pixel density, as its set-up last told it.
     */
    public boolean isHighDpi() {
        return highDpi;
    }

    public void setHighDpi(final boolean highDpi) {
        this.highDpi = highDpi;
    }

    /** The preferences of the application the display runs (its double-click time among them). */
    public com.drarovan.flt.app.AppPreferences getPreferences() {
        return getScheduler().getPreferences();
    }

    /** Whether pointer targets are drawn and hit larger (for touch input), as last set. */
    public boolean useLargeTargets() {
        return largeTargets;
    }

    public void setLargeTargets(final boolean largeTargets) {
        this.largeTargets = largeTargets;
    }

    /**
     * Shows the model object in the document debugger, whose window the given window owns.
     */
    public void showInDocumentDebugger(final com.drarovan.ramona.core.ModelObject object, final ChangeEvent owner) {
        this.documentDebuggerObject = object;
        this.documentDebuggerOwner = owner;
    }

    /**
     * Hands the object to the debugger to inspect, as the document debugger takes its model object.
     */
    public void inspect(final Object object) {
        this.inspectedObject = object;
    }

    /**
     * Shows the widget in the widget debugger, as {@link #showInDocumentDebugger} does a model
     * object.
     */
    public void showWidget(final Target widget) {
        this.debuggedWidget = widget;
    }

    public void asyncExec(final Runnable event) {
        events.add(event);
    }

    /** The display takes the tasks of the windowing system's displays it opens windows on: each runs as an event. */
    @Override
    public void handle(final DisplayTask task) {
        asyncExec(task::dispatch);
    }

    @Override
    public boolean consumes() {
        return isEventDispatchThread();
    }

    /**
     * Runs the runnable once the event being processed is done; off the event thread it is posted, once the
     * document that thread reads (a project loading) is whole.
     */
    public void runAtEndOfCurrentEvent(final Runnable runnable) {
        if (isEventDispatchThread()) {
            atEndOfEvent.add(runnable);
        } else {
            com.drarovan.ramona.core.ModelObject.runAfterRead(() -> asyncExec(runnable));
        }
    }

    /**
     * Like {@link #runAtEndOfCurrentEvent}, but after all the runnables that it queues.
     */
    public void runAtTheVeryEndOfCurrentEvent(final Runnable runnable) {
        if (isEventDispatchThread()) {
            atVeryEndOfEvent.add(runnable);
        } else {
            com.drarovan.ramona.core.ModelObject.runAfterRead(() -> asyncExec(runnable));
        }
    }

    /**
     * The folder the application keeps its own data in (the host application's data folder).
     */
    public File getDataDir() {
        return AppDirectories.getDataDirectory();
    }

    /**
     * The folder the user's own files (such as the palettes they save) are kept in: the
     * application's data folder, when there is one.
     */
    public java.util.Optional<File> getUserFolder() {
        return java.util.Optional.ofNullable(getDataDir());
    }

    /**
     * The files of the application's content, as the device library's host application gives them.
     */
    public VirtualFileSystem getFileSystem() {
        return DeviceLibrary.getSettings();
    }

    /**
     * Opens the file with its default application, as the widget asks; a file that can't be opened
     * is logged with the widget that asked.
     */
    public void openFile(final Object requester, final File file) {
        try {
            Platform.openFile(file);
        } catch (final IOException e) {
            Debug.log.warning("Could not open " + file + " for " + requester + ": " + e.getMessage());
        }
    }

    /**
     * Shows the file in the system's file browser, as the widget asks; a failure is logged as in
     * {@link #openFile}.
     */
    public void revealFile(final Object requester, final File file) {
        try {
            Platform.revealFile(file);
        } catch (final IOException e) {
            Debug.log.warning("Could not reveal " + file + " for " + requester + ": " + e.getMessage());
        }
    }

    private static NamedValue cursor(final String name) {
        return new NamedValue(name) {
        };
    }

    /**
     * The text for the key with the arguments filled in.
     */
    public static String format(final String key, final Object... arguments) {
        return Strings.localize(key, arguments);
    }

    public static String translate(final String key) {
        return Strings.get(key);
    }

    public static String localize(final String key) {
        return Strings.get(key);
    }

    public static String getText(final String key) {
        return Strings.get(key);
    }

    public static String getString(final String key) {
        return Strings.get(key);
    }

    public static String text(final String key) {
        return Strings.get(key);
    }

    public static String tr(final String key) {
        return Strings.get(key);
    }

    public static String resolve(final String key) {
        return Strings.get(key);
    }

    /**
     * The text for the key, or null when none is registered and a fallback is not wanted.
     */
    public static String lookup(final String key, final boolean fallbackToKey) {
        final String text = Strings.get(key);
        return fallbackToKey || !text.equals(key) ? text : null;
    }

    public static String getFormatted(final String key, final String[] arguments) {
        return Strings.localize(key, (Object[]) arguments);
    }
}
