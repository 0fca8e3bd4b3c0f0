package com.drarovan.flt.app;

import com.drarovan.base.platform.Platform;
import com.drarovan.dummy_windowing_system.DummyDisplay;
import com.drarovan.dummy_windowing_system.DummyWindowingSystem;
import com.drarovan.flt.app.testing.TestBotRunner;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.ErrorHandler;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowingSystem;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import unnamed.AppWindow;
import unnamed.ButtonState;
import unnamed.DragPoint;
import unnamed.LaunchArguments;
import unnamed.LogSink;
import unnamed.ModuleLogFilter;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;
import unnamed.PushButton;
import unnamed.StartupInitializer;
import unnamed.StreamWorker;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.WidgetUtil;

/**
 * Starts the program behind the licence step, as the program starts itself, for a test:
 * <ol>
 * <li>what {@code DrarovanStudioMain.main} does before it makes the application: the launch arguments,
 * the log set-up (into the test's folder, which is {@code user.home} while the program runs) and
 * {@code StartupInitializer.initialize}; the dummy windowing system is the one in use, as where no screen
 * is (its displays note the windows made on them, for {@link #windows});</li>
 * <li>a UUID made here is put into {@code Platform}'s cached machine id (the one value the hidden
 * machine-id file would give; nothing else about the licence is supplied);</li>
 * <li>the program's own {@code MainApplication} runs its real {@code init()} on an event thread of its
 * own: the licence manager is built and stays unlicensed, the set-up runs whole; the licence agreement
 * asked for on Linux is agreed to, its window's OK button pressed;</li>
 * <li>{@code checkActivation} runs as written and shows the activation dialog, which the licence server
 * stand-in refuses; then the steps {@code finishStartup} takes after its licence lines run on the event
 * thread: {@code createAudioDeviceManager}, {@code initLibraryBrowser}, {@code initMainWindow} and
 * {@code completeStartup}.</li>
 * </ol>
 * No licence is made or passed: the program runs in demo mode, as it does without one.
 * <p>
 * Use from any test:
 * <pre>
 * MainApplication application = ProgramStart.start(folder);        // the main window is open
 * Object result = ProgramStart.call(application, () -> ...);        // code run on the event thread
 * ProgramStart.run(application, () -> ...);                         // the same without a result
 * ProgramStart.windows();                                            // the windows it opened
 * ProgramStart.end(application);                                    // quits and waits for the end
 * </pre>
 * {@link #begin} stops after step 3 and the activation dialog (the main window is not opened), for
 * tests of the licence step itself; {@link #finishStartup} then takes step 4's remaining steps.
 * The questions, messages and errors the program shows open windows of their own; a test answers one
 * by pressing its window's button ({@link #press}) and reads its window's texts ({@link #texts}).
 * {@code --headless} among the arguments is taken as {@code main} takes it (the run is marked headless).
 * So are {@code --command-api PORT}, {@code --build-packages} and {@code --publish-packages}: the
 * application is then the one {@code main} makes for them, whose own {@code startup()} runs in
 * {@link #begin} after the licence step (use {@link #begin}, not {@link #start}, for them).
 * {@code --run-tests ...} and {@code --test-bot NAME} make the test runner's application as {@code main}
 * does: once started it runs the tests (printing to {@code System.out} as it was at the start, or
 * logging them for a bot) and quits; {@link #end} then throws when a test failed.
 * One program runs at a time, as one runs per process: end it before starting the next; its end lets go
 * of what it set up once per process, so the next start (or a later test) finds what a new process has.
 */
public final class ProgramStart
{
    /** How long a step on the event thread may take before the test fails. */
    private static final long SECONDS = 60;

    private static final List<TitledWindowHandle> windows = new ArrayList<>();
    private static WindowingSystem noting;
    private static String userHome;
    private static CompletableFuture<Void> ended;

    private ProgramStart()
    {
    }

    /**
     * Starts the program with the launch arguments given, in the folder (its home folder, logs,
     * settings and data go there), and opens its main window with a new document; returns once the
     * start is complete.
     */
    public static MainApplication start(final File folder, final String... arguments) throws Exception
    {
        final MainApplication application = begin(folder, arguments);
        try {
            finishStartup(application);
        }
        catch (final Exception | Error failure) {
            endAfter(application, failure);
        }
        return application;
    }

    /**
     * Steps 1 to 3 and the licence step: returns once {@code init()} has run whole and the activation
     * dialog has been shown, before the main window opens.
     */
    public static MainApplication begin(final File folder, final String... arguments) throws Exception
    {
        if (ended != null && !ended.isDone()) {
            throw new IllegalStateException("a program is running already: end it first");
        }
        userHome = System.getProperty("user.home");
        System.setProperty("user.home", folder.getPath());
        final List<String> mainArgs = new ArrayList<>(Arrays.asList(arguments));
        // As main hands --headless to HeadlessLauncher: the run is marked headless and goes on with the
        // other arguments (on the dummy windowing system, which the helper uses in any case).
        if (mainArgs.remove("--headless")) {
            System.setProperty("java.awt.headless", "true");
        }
        // As main takes them: --run-tests (the rest are the test runner's arguments), then --test-bot NAME.
        final boolean runTests = mainArgs.remove("--run-tests");
        LaunchArguments.process(mainArgs);
        final int bot = mainArgs.indexOf("--test-bot");
        final String testBotName = bot >= 0 ? mainArgs.get(bot + 1) : "";
        if (bot >= 0) {
            mainArgs.subList(bot, bot + 2).clear();
        }
        DrarovanStudioMain.logFile = null;
        DrarovanStudioMain.initLogging(testBotName, mainArgs);
        StartupInitializer.initialize();
        // As main takes them: the package flags, then the command API's flag and the port after it.
        final boolean buildPackages = mainArgs.remove("--build-packages");
        final boolean publishPackages = mainArgs.remove("--publish-packages");
        final int commandApi = mainArgs.indexOf("--command-api");
        final int port = commandApi >= 0 ? Integer.parseInt(mainArgs.get(commandApi + 1)) : 0;
        if (commandApi >= 0) {
            mainArgs.subList(commandApi, commandApi + 2).clear();
        }
        final String[] stringArray = mainArgs.toArray(new String[0]);
        final CmdLineParser parser = new CmdLineParser();
        if (!runTests) {
            parser.parse(stringArray);
        }

        noteWindows();
        final Field machineId = Platform.class.getDeclaredField("machineId");
        machineId.setAccessible(true);
        machineId.set(null, UUID.randomUUID());
        // One program per process: what an earlier program in this process set up once is let go first.
        letGoOfProgram();

        final MainApplication application = runTests ? new TestBotRunner(stringArray, System.out)
            : !testBotName.isEmpty() ? new TestBotRunner(testBotName, stringArray)
            : commandApi >= 0 ? new DragPayload(port, stringArray)
            : buildPackages || publishPackages ? new PackageBuilder(stringArray, buildPackages, publishPackages)
            : new MainApplication(stringArray, parser.getRemainingArgs());
        // Those put the dummy windowing system in use, as the helper does: its noting kind stays in use.
        WindowingSystem.setCurrent(noting);
        final CompletableFuture<Void> end = new CompletableFuture<>();
        ended = end;
        final Thread thread = new Thread(() -> {
            try {
                application.runApplication();
                end.complete(null);
            }
            catch (final Throwable failure) {
                end.completeExceptionally(failure);
            }
        }, "Application event thread");
        thread.setDaemon(true);
        thread.start();
        // Runs once init() and startup() are done, as the event loop's first event; the licence agreement
        // asked for there is agreed to, and the licence step goes on from its answer.
        try {
            run(application, () -> {
            });
            try {
                if (call(application, () -> texts("dialog.ok")).contains("messages.eula.agree")) {
                    press(application, "dialog.ok");
                }
            }
            catch (final IllegalStateException failure) {
                // A run that ends by itself (the package builder's) may end before the agreement is answered.
                if (!ended.isDone()) {
                    throw failure;
                }
            }
        }
        catch (final Exception | Error failure) {
            endAfter(application, failure);
        }
        return application;
    }

    /**
     * The steps {@code finishStartup} takes after its licence lines, on the event thread: the audio
     * device manager, the library browser, the main window (with a new document) and the start's end.
     */
    public static void finishStartup(final MainApplication application) throws Exception
    {
        run(application, () -> {
            final Field manager = MainApplication.class.getDeclaredField("audioDeviceManager");
            manager.setAccessible(true);
            manager.set(application, application.createAudioDeviceManager());
            application.initLibraryBrowser();
            application.initMainWindow();
            application.completeStartup();
        });
    }

    /**
     * Runs the code on the application's event thread and returns its result once it has run; what it
     * throws is thrown here. Fails when the program ends first or the code takes over a minute.
     */
    public static <T> T call(final Application application, final Callable<T> code) throws Exception
    {
        final CompletableFuture<T> result = new CompletableFuture<>();
        application.asyncExec(() -> {
            try {
                result.complete(code.call());
            }
            catch (final Throwable failure) {
                result.completeExceptionally(failure);
            }
        });
        try {
            CompletableFuture.anyOf(result, ended).get(SECONDS, TimeUnit.SECONDS);
        }
        catch (final ExecutionException failure) {
            throw unwrap(failure);
        }
        if (!result.isDone()) {
            throw new IllegalStateException("the program ended before the code ran");
        }
        try {
            return result.get();
        }
        catch (final ExecutionException failure) {
            throw unwrap(failure);
        }
    }

    /** Waits until the condition, checked on the event thread, holds; fails after a minute. */
    public static void waitFor(final Application application, final Callable<Boolean> condition) throws Exception
    {
        final long end = System.currentTimeMillis() + SECONDS * 1000;
        while (!call(application, condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Code run on the event thread, as {@link #run} takes it. */
    public interface Code
    {
        void run() throws Exception;
    }

    /** As {@link #call}, for code without a result. */
    public static void run(final Application application, final Code code) throws Exception
    {
        call(application, () -> {
            code.run();
            return null;
        });
    }

    /**
     * A press and a release of the first mouse button on the middle of the button labelled so in the
     * last open window that has one, sent to that window as the windowing system sends them, once the
     * window has laid the button out.
     */
    public static void press(final Application application, final String label) throws Exception
    {
        waitFor(application, () -> button(label) != null && button(label).getWidth() > 0);
        run(application, () -> {
            final PushButton button = button(label);
            final TitledWindowHandle handle = windowWith(label);
            final com.drarovan.base.geom.DoublePoint at = WidgetUtil.convertPoint(button, button.getWidth() / 2.0,
                button.getHeight() / 2.0, button.getTopLevel());
            final double x = at.getX();
            final double y = at.getY();
            handle.getDisplay().getDragSupport().handle(new MousePressedEvent(handle, 0, DragPoint.NONE, true,
                ButtonState.fromMask(1), null, x, y, x, y, 0, 0, 1));
            handle.getDisplay().getDragSupport().handle(new MouseReleasedEvent(handle, 0, DragPoint.NONE, true,
                ButtonState.NONE, null, x, y, x, y, 0, 0, 1));
        });
        // The program handles the window's events after those queued before them, as the code run here;
        // unless the answer ends the program, they have been handled once it has run.
        final CompletableFuture<Void> handled = new CompletableFuture<>();
        application.asyncExec(() -> handled.complete(null));
        try {
            CompletableFuture.anyOf(handled, ended).get(SECONDS, TimeUnit.SECONDS);
        }
        catch (final ExecutionException failure) {
            throw unwrap(failure);
        }
    }

    /**
     * The texts of the labels and buttons, in order, in the last open window that has a button labelled
     * so; empty when no open window has one.
     */
    public static List<String> texts(final String label)
    {
        final TitledWindowHandle handle = windowWith(label);
        return handle == null ? List.of() : widgets(((AppWindow) handle.getEventListener()).getRootComponent())
            .filter(widget -> widget instanceof TextLabel || widget instanceof PushButton)
            .map(widget -> widget instanceof TextLabel ? ((TextLabel) widget).getText() : ((PushButton) widget).getText())
            .toList();
    }

    /** The windows the program opened that are open still, in order. */
    public static List<TitledWindowHandle> openWindows()
    {
        return windows().stream().filter(window -> window.getEventListener() instanceof AppWindow).toList();
    }

    private static TitledWindowHandle windowWith(final String label)
    {
        final List<TitledWindowHandle> open = openWindows();
        for (int i = open.size() - 1; i >= 0; i--) {
            if (buttonIn(open.get(i), label) != null) {
                return open.get(i);
            }
        }
        return null;
    }

    private static PushButton button(final String label)
    {
        final TitledWindowHandle handle = windowWith(label);
        return handle == null ? null : buttonIn(handle, label);
    }

    private static PushButton buttonIn(final TitledWindowHandle handle, final String label)
    {
        return widgets(((AppWindow) handle.getEventListener()).getRootComponent())
            .filter(widget -> widget instanceof PushButton && label.equals(((PushButton) widget).getText()))
            .map(PushButton.class::cast).findFirst().orElse(null);
    }

    /** The widget and the visible widgets inside it. */
    private static Stream<Target> widgets(final Target widget)
    {
        return Stream.concat(Stream.of(widget), widget.getChildWidgets().stream()
            .filter(child -> ((Target) child).isVisible()).flatMap(child -> widgets((Target) child)));
    }

    /**
     * Puts the dummy windowing system in use, as {@code --headless} does, in its kind whose displays
     * note the windows made on them ({@link #windows}, emptied here); also for a process of its own
     * that runs the program's start itself (the test runner's).
     */
    public static void noteWindows()
    {
        System.setProperty("windowingSystems", DummyWindowingSystem.class.getName());
        WindowingSystem.register(DummyWindowingSystem.getInstance());
        if (noting == null) {
            noting = new NotingWindowingSystem();
        }
        WindowingSystem.register(noting);
        WindowingSystem.setCurrent(noting);
        synchronized (windows) {
            windows.clear();
        }
    }

    /**
     * The windows the program opened since it started, in order (the licence agreement's first, then
     * the activation dialog's and the main window, and those of the questions, messages and errors):
     * windows of the dummy windowing system, each with the program's window as its event listener while
     * it is open.
     */
    public static List<TitledWindowHandle> windows()
    {
        synchronized (windows) {
            return new ArrayList<>(windows);
        }
    }

    /**
     * Quits the application and waits until its event loop and shut-down are done; what the program
     * threw on its way is thrown here. The home folder and the log set-up are given back.
     */
    public static void end(final MainApplication application) throws Exception
    {
        try {
            application.quit();
            ended.get(SECONDS, TimeUnit.SECONDS);
        }
        catch (final ExecutionException failure) {
            throw unwrap(failure);
        }
        finally {
            application.getTimer().cancel();
            // A closed document's undo history deletes its folder on its writer thread after the close;
            // a new process has none of it, and the test's folder is deleted next.
            for (final Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("Undo change writer")) {
                    thread.join(SECONDS * 1000L);
                }
            }
            WindowingSystem.setCurrent(DummyWindowingSystem.getInstance());
            StreamWorker.install(new ModuleLogFilter(LogSink.CONSOLE));
            DrarovanStudioMain.logFile = null;
            System.clearProperty("java.awt.headless");
            System.setProperty("user.home", userHome);
            letGoOfProgram();
        }
    }

    /**
     * Waits until the program has ended by itself, its event loop and shut-down done; what it threw on
     * its way is thrown here. Fails after a minute.
     */
    public static void awaitEnd() throws Exception
    {
        try {
            ended.get(SECONDS, TimeUnit.SECONDS);
        }
        catch (final ExecutionException failure) {
            throw unwrap(failure);
        }
    }

    /** Lets go of what a program set up once per process (as a new process has it). */
    private static void letGoOfProgram() throws ReflectiveOperationException
    {
        letGo(unnamed.CurrentContext.class, "current");
        letGo(com.drarovan.base.platform.PosixUtilities.class, "resourceDir");
        letGo(com.drarovan.flt.packaging.manager.PackageSupport.class, "callbacks");
        letGo(unnamed.DeviceLibrary.class, "host");
        empty(unnamed.DeviceLibrary.class, "entries", null);
        empty(unnamed.HashIndexMap.class, "values", held(unnamed.DeviceLibrary.class, "entryIndex"));
        letGoOfSelectionKinds();
        letGo(com.drarovan.controlsurface.prefs.AudioDeviceManager.class, "instance");
        com.drarovan.controlsurface.prefs.EngineProtocol.getInstance().attach(null);
        letGo(unnamed.ApplicationHolder.class, "application");
    }

    /**
     * The widget selection kinds an earlier program registered, each under its application's document
     * selection kind: the singletons and the registry are emptied, for the next program's own.
     */
    private static void letGoOfSelectionKinds() throws ReflectiveOperationException
    {
        final Field registryField = unnamed.WidgetSelectionKind.class.getDeclaredField("registry");
        registryField.setAccessible(true);
        final java.util.Map<?, ?> registry = (java.util.Map<?, ?>) registryField.get(null);
        for (final Object kind : registry.values()) {
            for (final Field field : kind.getClass().getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                    && !java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.get(null) == kind) {
                        field.set(null, null);
                    }
                }
            }
        }
        registry.clear();
    }

    /** The dummy windowing system, whose displays note the windows made on them. */
    private static final class NotingWindowingSystem extends WindowingSystem
    {
        @Override
        public Display createDisplay(final String key, final String title, final String type,
            final EventConsumer consumer, final ErrorHandler handler)
        {
            return new DummyDisplay(consumer, handler)
            {
                @Override
                public TitledWindowHandle createTitledWindow(final TitledWindowHandle parent, final int x, final int y,
                    final int width, final int height, final boolean fullScreen, final boolean transparent,
                    final boolean draggable)
                {
                    final TitledWindowHandle window =
                        super.createTitledWindow(parent, x, y, width, height, fullScreen, transparent, draggable);
                    synchronized (windows) {
                        windows.add(window);
                    }
                    return window;
                }
            };
        }
    }

    private static Object held(final Class<?> owner, final String name) throws ReflectiveOperationException
    {
        final Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Empties the map or collection the field of the object (or the static field, with none) holds. */
    private static void empty(final Class<?> owner, final String name, final Object object)
        throws ReflectiveOperationException
    {
        final Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        final Object held = field.get(object);
        if (held instanceof java.util.Map) {
            ((java.util.Map<?, ?>) held).clear();
        }
        else {
            ((java.util.Collection<?>) held).clear();
        }
    }

    private static void letGo(final Class<?> owner, final String name) throws ReflectiveOperationException
    {
        final Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Ends the program after a failed start, then throws what the start threw. */
    private static void endAfter(final MainApplication application, final Throwable failure) throws Exception
    {
        try {
            end(application);
        }
        catch (final Exception | Error ignored) {
            // what the start threw is the failure reported
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw (Exception) failure;
    }

    private static Exception unwrap(final ExecutionException failure)
    {
        final Throwable cause = failure.getCause();
        if (cause instanceof Exception) {
            return (Exception) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return failure;
    }
}
