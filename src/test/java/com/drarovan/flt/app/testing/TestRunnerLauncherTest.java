package com.drarovan.flt.app.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.DrarovanStudioMain;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.app.testing.tests.FileChecksumTest;
import com.drarovan.flt.app.testing.tests.ImageFileTests;
import com.drarovan.flt.app.testing.tests.InstallationTest;
import com.drarovan.flt.app.testing.tests.OperatingSystemTests;
import com.drarovan.flt.tests_runner.DrarovanStudioTestsRunner;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AppWindow;
import unnamed.ButtonState;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.Envelope;
import unnamed.IconButton;
import unnamed.Label;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;
import unnamed.RunnerModel;
import unnamed.SvgView;
import unnamed.Target;
import unnamed.TestCase;
import unnamed.TestGroup;
import unnamed.TestResult;
import unnamed.TreeWidget;
import unnamed.WidgetUtil;
import unnamed.WindowCloseRequestEvent;

/**
 * The test runner window (--test-runner --port N) connects to the program's tests served on that
 * port of this machine (--run-tests --port N), takes their tree and runs them there.
 */
class TestRunnerLauncherTest
{
    @TestCategory(category = "Smoke")
    public static class Smoke extends AnnotationBasedTest
    {
        @TestMethod
        public void fails()
        {
            check("two is three", 2 == 3);
        }
    }

    public static class Mixed extends AnnotationBasedTest
    {
        @TestMethod
        public void adds()
        {
            check("one and one", 1 + 1 == 2);
        }

        @TestMethod
        public void multiplies()
        {
            check("two by two", 2 * 2 == 4);
        }

        @TestMethod
        public void divides()
        {
            check("one by two", 1 / 2 == 0.5);
        }

        @TestMethod
        public void subtracts()
        {
            check("one less one", 1 - 1 == 1);
        }
    }

    public static class Slow extends AnnotationBasedTest
    {
        @TestMethod(timeout = 0.2)
        public void sleeps() throws InterruptedException
        {
            Thread.sleep(1000);
        }
    }

    /**
     * A node whose tests are listed anew each time the application builds its tests.
     */
    public static class Listed extends com.drarovan.base.testing.TestCase
    {
        static volatile int count;

        private final String name;

        public Listed()
        {
            this("Listed");
        }

        Listed(final String name)
        {
            this.name = name;
        }

        @Override
        public String getTestName()
        {
            return name;
        }

        @Override
        protected void doRun()
        {
        }

        @Override
        public boolean isTestNode()
        {
            return name.equals("Listed");
        }

        @Override
        protected void listChildren(final Collection dest)
        {
            for (int i = 0; i < count; i++) {
                dest.add(new Listed("test" + i));
            }
        }
    }

    private final ByteArrayOutputStream served = new ByteArrayOutputStream();

    @Test
    void theRunnerRunsTheProgramsOwnTestsServedOnALoopbackPort(@TempDir final File dir) throws Exception
    {
        final Runner runner = runServed(dir, "", OperatingSystemTests.class.getName());
        assertEquals("OperatingSystemTests/testCanOpenLotsOfFiles PASSED", runner.next());
        runner.end();
        assertTrue(served.toString(StandardCharsets.UTF_8).contains("PASSED OperatingSystemTests/testCanOpenLotsOfFiles"));
    }

    @Test
    void theSessionKeepsTheTestsOfItsCategoryAndAFailedCheckComesBackAsTheResult(@TempDir final File dir) throws Exception
    {
        final Runner runner = runServed(dir, "smoke", OperatingSystemTests.class.getName(), Smoke.class.getName());
        assertEquals("Smoke/fails FAILED Check failed: two is three (actual: false, expected: true)", runner.next());
        runner.end();
    }

    @Test
    void aTestPastItsTimeLimitTimesOutAndTheRunnerGoesOn(@TempDir final File dir) throws Exception
    {
        final Runner runner = runServed(dir, "", Slow.class.getName());
        assertTrue(runner.next().startsWith("Slow/sleeps TIMED_OUT"));
        runner.end();
    }

    @Test
    void theRefreshButtonTakesTheTestsTheApplicationListsAgainAsTheRunnersTree(@TempDir final File dir) throws Exception
    {
        Listed.count = 1;
        final Runner runner = new Runner(dir, "refreshes", serve(Listed.class.getName()));
        assertEquals("1 listed", runner.next());
        Listed.count = 2;
        runner.answer();
        assertEquals("2 passed", runner.next());
        runner.end();
    }

    @Test
    void savedResultsLoadedIntoAFreshRunnerShowInTheTreeItsWindowShows(@TempDir final File dir) throws Exception
    {
        final Runner saving = runServed(dir, "", Smoke.class.getName());
        assertTrue(saving.next().startsWith("Smoke/fails FAILED"));
        saving.end();
        final Runner loading = new Runner(dir, "loads", serve(Smoke.class.getName()));
        assertEquals("Smoke/fails NOT_RUN", loading.next());
        assertEquals("Smoke/fails FAILED, 1 failed, the same tree", loading.next());
        loading.end();
    }

    /** Runs in the application that serves it, on its event thread. */
    public static class InTheApplication extends DrarovanStudioTest
    {
        @TestMethod
        public void runs()
        {
            check("on the application's event thread", get(() -> com.drarovan.flt.app.Application.getInstance().isEventDispatchThread()));
        }
    }

    @Test
    void aPressAndReleaseOnTheWindowsRunButtonRunsTheTestsInTheProgramThatServesThem(@TempDir final File home) throws Exception
    {
        final MainApplication application = ProgramStart.start(home);
        try {
            final int port = freePort();
            final CompletableFuture<Integer> serving = CompletableFuture.supplyAsync(() -> application.runTests(
                new String[] {"--port", String.valueOf(port), InTheApplication.class.getName(), Smoke.class.getName(), Mixed.class.getName(),
                    OperatingSystemTests.class.getName(), FileChecksumTest.class.getName(), InstallationTest.class.getName(), ImageFileTests.class.getName()},
                new PrintStream(served, true, StandardCharsets.UTF_8)));
            // Served once the port is taken.
            await(() -> {
                try (ServerSocket free = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
                    return null;
                }
                catch (java.io.IOException e) {
                    return port;
                }
            });
            final Runner runner = new Runner(new File(home, "runner"), "pressesRun", port);
            assertEquals("InTheApplication/runs PASSED", runner.next());
            assertEquals("Smoke/fails FAILED", runner.next());
            // The window's status line and tree show the counts and each suite's and test's result; ImageFileTests,
            // with no files to test, failed as a whole, which counts as one failed test.
            assertEquals("Total Tests: 13        Passed: 6        Failed: 7        Queued: 0        Running: 0        Clients: 1", runner.next());
            assertEquals("FileChecksumTest passed, ImageFileTests failed, InTheApplication passed, InstallationTest failed, Mixed failed, "
                + "OperatingSystemTests passed, Smoke failed, adds passed, checkCanReadEULAText passed, checkControlSurfaceApiReference failed, "
                + "checkControlSurfaceGuide failed, checkUserGuide failed, divides failed, fails failed, multiplies passed, runs passed, "
                + "subtracts failed, testCanOpenLotsOfFiles passed, testFileChecksum passed", runner.next());
            // The user closed the runner's window: the runner's process ended by itself, and the runner
            // asked the program to end its serving.
            runner.end();
            assertEquals(0, (int) serving.get(SECONDS, TimeUnit.SECONDS));
        }
        finally {
            ProgramStart.end(application);
        }
    }

    // What the user does in the runner's window, in the runner's process (see User), once the runner is connected.

    /**
     * Runs every test of the tree the runner got; tells each test's path, status and failure, and
     * saves the results into its folder.
     */
    static void runsAll(final TestRunnerLauncher runner) throws Exception
    {
        final RunnerModel model = runner.getRunnerModel();
        runAll(runner, model);
        for (final TestCase test : onEventThread(runner, () -> model.getTests(model.getSuiteNames().get(0)))) {
            final TestResult result = test.getResult();
            tell(test.getPath() + " " + test.getStatus().getValue()
                + (result != null && result.getMessage() != null ? " " + result.getMessage() : ""));
        }
        onEventThread(runner, () -> {
            model.save(new File("run.testresults"));
            return model;
        });
    }

    /** Tells how many tests are listed, refreshes once told to go on, runs them all and tells how many passed. */
    static void refreshes(final TestRunnerLauncher runner) throws Exception
    {
        final RunnerModel model = runner.getRunnerModel();
        tell(onEventThread(runner, () -> model.getTotalCount().getValue()) + " listed");
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
        runner.asyncExec(model::refresh);
        await(() -> onEventThread(runner, () -> model.getTotalCount().getValue().equals(2) ? model : null));
        runAll(runner, model);
        tell(onEventThread(runner, () -> model.getPassedCount().getValue()) + " passed");
    }

    /** Loads the results saved by an earlier runner into this one's tree; tells the test's status before and after. */
    static void loads(final TestRunnerLauncher runner) throws Exception
    {
        final RunnerModel model = runner.getRunnerModel();
        final TestGroup root = onEventThread(runner, model::getRoot);
        tell("Smoke/fails " + onEventThread(runner, () -> ((TestCase) root.findByPath("Smoke/fails")).getStatus().getValue()));
        onEventThread(runner, () -> {
            model.load(new File("run.testresults"));
            return model;
        });
        final TestCase loaded = (TestCase) onEventThread(runner, () -> root.findByPath("Smoke/fails"));
        tell("Smoke/fails " + loaded.getStatus().getValue() + ", " + onEventThread(runner, () -> model.getFailedCount().getValue()) + " failed, "
            + (onEventThread(runner, model::getRoot) == root ? "the same tree" : "another tree"));
    }

    /**
     * Presses and releases the mouse on the run button of the runner's window, as the windowing system
     * sends them; once all ran, tells the status of two tests, the window's status line, and each row of
     * its tree: the name it shows and the result its icon shows, in name order (a class's tests come in the
     * order of Class.getDeclaredMethods(), which Java leaves open).
     */
    static void pressesRun(final TestRunnerLauncher runner) throws Exception
    {
        final RunnerModel model = runner.getRunnerModel();
        final TitledWindowHandle window = ProgramStart.windows().get(0);
        final DoublePoint at = onEventThread(runner, () -> {
            final Target root = ((AppWindow) window.getEventListener()).getRootComponent();
            final IconButton run = (IconButton) ((List<?>) root.findChildren(IconButton.class, true)).stream()
                .filter(button -> "transport_play.svg".equals(((IconButton) button).getIcon())).findFirst().get();
            assertTrue(run.getWidth() > 0 && run.getHeight() > 0, run::toString);
            return WidgetUtil.convertPoint(run, run.getWidth() / 2.0, run.getHeight() / 2.0, root);
        });
        final double x = at.getX();
        final double y = at.getY();
        window.getDisplay().getDragSupport().handle(new MousePressedEvent(window, 0, DragPoint.NONE, true, ButtonState.fromMask(1), null, x, y, x, y, 0, 0, 1));
        window.getDisplay().getDragSupport().handle(new MouseReleasedEvent(window, 0, DragPoint.NONE, true, ButtonState.NONE, null, x, y, x, y, 0, 0, 1));
        await(() -> onEventThread(runner, () -> (int) model.getPassedCount().getValue() + (int) model.getFailedCount().getValue() == 13 ? model : null));
        final TestGroup root = onEventThread(runner, model::getRoot);
        for (final String path : new String[] {"InTheApplication/runs", "Smoke/fails"}) {
            tell(path + " " + onEventThread(runner, () -> ((TestCase) root.findByPath(path)).getStatus().getValue()));
        }
        final Target shown = onEventThread(runner, () -> ((AppWindow) window.getEventListener()).getRootComponent());
        tell(onEventThread(runner, () -> ((List<Label>) shown.findChildren(Label.class, true)).stream().map(Label::getText)
            .filter(text -> text.startsWith("Total Tests: ")).findFirst().get()));
        tell(onEventThread(runner, () -> ((List<?>) ((TreeWidget) shown.findChildren(TreeWidget.class, true).get(0)).getRows().getChildren())
            .stream().map(row -> ((Label) ((Target) row).findChildren(Label.class, true).get(0)).getText() + " "
                + ((SvgView) ((Target) row).findChildren(SvgView.class, true).get(0)).getIconPath().replaceAll(".*test_|\\.svg", ""))
            .sorted().collect(java.util.stream.Collectors.joining(", "))));
    }

    private static void tell(final String line)
    {
        System.out.println(TOLD + line);
    }

    /**
     * The runner's process: the program's start with the arguments after the first, which names what
     * the user then does in the runner's window (a method above). The windows are noted, on the dummy
     * windowing system that --headless puts in use. Once done the user closes the runner's window, as
     * the windowing system sends its close request; the runner then ends, and its process with it.
     */
    public static final class User
    {
        private static volatile TestRunnerLauncher runner;

        public static void main(final String[] args) throws Exception
        {
            ProgramStart.noteWindows();
            final java.lang.reflect.Method does = TestRunnerLauncherTest.class.getDeclaredMethod(args[0], TestRunnerLauncher.class);
            start(() -> {
                try {
                    runner = await(() -> Display2.getInstance() instanceof TestRunnerLauncher ? (TestRunnerLauncher) Display2.getInstance() : null);
                    await(() -> onEventThread(runner, () -> runner.getRunnerModel().getConnections().isEmpty() ? null : runner));
                    does.invoke(null, runner);
                }
                catch (final Throwable failure) {
                    final Throwable cause = failure instanceof java.lang.reflect.InvocationTargetException ? failure.getCause() : failure;
                    cause.printStackTrace();
                    tell(cause.toString());
                }
                finally {
                    if (runner != null) {
                        final TitledWindowHandle window = ProgramStart.windows().get(0);
                        window.getDisplay().getDragSupport().handle(new WindowCloseRequestEvent(window));
                    }
                }
            });
            DrarovanStudioMain.main(java.util.Arrays.copyOfRange(args, 1, args.length));
        }
    }

    /**
     * The test runner started as the README starts it (the program's start with --headless
     * --test-runner --port N) in a process of its own, where {@link User} acts in its window.
     */
    private static final class Runner
    {
        private final Process process;
        private final BlockingQueue<String> told = new LinkedBlockingQueue<>();

        Runner(final File dir, final String does, final int port, final String... more) throws Exception
        {
            dir.mkdirs();
            final List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-ea",
                "-cp", System.getProperty("java.class.path"), "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-DprojectRoot=" + System.getProperty("projectRoot"), "-Duser.home=" + dir, User.class.getName(), does,
                "--headless", "--test-runner", "--port", String.valueOf(port)));
            command.addAll(List.of(more));
            process = new ProcessBuilder(command).directory(dir).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            start(() -> {
                try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line = out.readLine(); line != null; line = out.readLine()) {
                        if (line.startsWith(TOLD)) {
                            told.add(line.substring(TOLD.length()));
                        }
                    }
                }
                catch (java.io.IOException e) {
                    told.add(e.toString());
                }
            });
        }

        /** The next line the user in the runner's process tells. */
        String next() throws Exception
        {
            final String line = told.poll(SECONDS, TimeUnit.SECONDS);
            if (line == null) {
                final boolean ended = !process.isAlive();
                process.destroyForcibly();
                assertTrue(false, "the runner told nothing; ended: " + ended);
            }
            return line;
        }

        /** Tells the user in the runner's process to go on. */
        void answer() throws Exception
        {
            process.getOutputStream().write('\n');
            process.getOutputStream().flush();
        }

        /** Waits for the runner's process to end; it ends on its own. */
        void end() throws Exception
        {
            try {
                assertTrue(process.waitFor(SECONDS, TimeUnit.SECONDS), "the runner did not end");
                assertEquals(0, process.exitValue());
            }
            finally {
                process.destroyForcibly();
            }
        }
    }

    /** Serves the test classes on a free port of this machine, without an application; gives the port once served. */
    private int serve(final String... testClasses) throws Exception
    {
        final int port = freePort();
        final DrarovanStudioTestsRunner tests = new DrarovanStudioTestsRunner(new PrintStream(served, true, StandardCharsets.UTF_8), com.drarovan.base.testing.TestRegistry::new);
        final String[] args = new String[testClasses.length + 2];
        args[0] = "--port";
        args[1] = String.valueOf(port);
        System.arraycopy(testClasses, 0, args, 2, testClasses.length);
        start(() -> tests.run(args));
        tests.waitUntilReady();
        return port;
    }

    /** Serves the test classes and starts the runner on them, in the session, to run them all. */
    private Runner runServed(final File dir, final String session, final String... testClasses) throws Exception
    {
        final int port = serve(testClasses);
        return session.isEmpty() ? new Runner(dir, "runsAll", port) : new Runner(dir, "runsAll", port, "--session", session);
    }

    private static int freePort() throws Exception
    {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        }
    }

    private static void runAll(final TestRunnerLauncher runner, final RunnerModel model) throws Exception
    {
        final CompletableFuture<Object> done = new CompletableFuture<>();
        runner.asyncExec(() -> model.getRoot().runAll(new Envelope() {
            @Override
            public void onSuccess()
            {
                done.complete(null);
            }
        }));
        done.get(SECONDS, TimeUnit.SECONDS);
    }

    private static void start(final Runnable runnable)
    {
        final Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        thread.start();
    }

    private static <T> T onEventThread(final Display2 display, final Poll<T> supplier) throws Exception
    {
        final CompletableFuture<T> result = new CompletableFuture<>();
        display.asyncExec(() -> {
            try {
                result.complete(supplier.get());
            }
            catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(SECONDS, TimeUnit.SECONDS);
    }

    private interface Poll<T>
    {
        T get() throws Exception;
    }

    private static <T> T await(final Poll<T> poll) throws Exception
    {
        final long end = System.currentTimeMillis() + SECONDS * 1000;
        T value = poll.get();
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            value = poll.get();
        }
        assertTrue(value != null, "timed out");
        return value;
    }

    /** How long a step may take, on a loaded machine too (a runner's process starts a JVM of its own). */
    private static final long SECONDS = 120;

    /** What starts a line the user in the runner's process tells the test. */
    private static final String TOLD = "> ";
}
