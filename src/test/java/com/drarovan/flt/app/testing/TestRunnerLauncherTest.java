package com.drarovan.flt.app.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.app.testing.tests.OperatingSystemTests;
import com.drarovan.flt.tests_runner.DrarovanStudioTestsRunner;
import com.drarovan.windowing_system.TitledWindowHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AppWindow;
import unnamed.ButtonState;
import unnamed.Display2;
import unnamed.DragPoint;
import unnamed.Envelope;
import unnamed.IconButton;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;
import unnamed.RunnerModel;
import unnamed.Target;
import unnamed.TestCase;
import unnamed.TestConnection;
import unnamed.TestGroup;
import unnamed.TestStatus;
import unnamed.WidgetUtil;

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
    private DrarovanStudioTestsRunner tests;
    private TestRunnerLauncher runner;

    @Test
    void theRunnerRunsTheProgramsOwnTestsServedOnALoopbackPort() throws Exception
    {
        final List<TestCase> ran = runServed("", OperatingSystemTests.class.getName());
        assertEquals(1, ran.size());
        assertEquals("OperatingSystemTests/testCanOpenLotsOfFiles", ran.get(0).getPath());
        assertEquals(TestStatus.PASSED, ran.get(0).getStatus().getValue());
        assertTrue(served.toString(StandardCharsets.UTF_8).contains("PASSED OperatingSystemTests/testCanOpenLotsOfFiles"));
    }

    @Test
    void theSessionKeepsTheTestsOfItsCategoryAndAFailedCheckComesBackAsTheResult() throws Exception
    {
        final List<TestCase> ran = runServed("smoke", OperatingSystemTests.class.getName(), Smoke.class.getName());
        assertEquals(1, ran.size());
        assertEquals("Smoke/fails", ran.get(0).getPath());
        assertEquals(TestStatus.FAILED, ran.get(0).getStatus().getValue());
        assertEquals("Check failed: two is three (actual: false, expected: true)", ran.get(0).getResult().getMessage());
    }

    @Test
    void aTestPastItsTimeLimitTimesOutAndTheRunnerGoesOn() throws Exception
    {
        final List<TestCase> ran = runServed("", Slow.class.getName());
        assertEquals(1, ran.size());
        assertEquals("Slow/sleeps", ran.get(0).getPath());
        assertEquals(TestStatus.TIMED_OUT, ran.get(0).getStatus().getValue());
    }

    @Test
    void theRefreshButtonTakesTheTestsTheApplicationListsAgainAsTheRunnersTree() throws Exception
    {
        Listed.count = 1;
        final RunnerModel model = connect("", Listed.class.getName());
        try {
            assertEquals(1, (int) onEventThread(runner, model::getTotalCount));
            Listed.count = 2;
            runner.asyncExec(model::refresh);
            await(() -> onEventThread(runner, () -> model.getTotalCount() == 2 ? model : null));
            runAll(model);
            assertEquals(2, (int) onEventThread(runner, model::getPassedCount));
        }
        finally {
            close(model);
        }
    }

    @Test
    void savedResultsLoadedIntoAFreshRunnerShowInTheTreeItsWindowShows(@TempDir final Path dir) throws Exception
    {
        final File file = dir.resolve("run.testresults").toFile();
        final RunnerModel model = connect("", Smoke.class.getName());
        try {
            runAll(model);
            onEventThread(runner, () -> {
                model.save(file);
                return file;
            });
        }
        finally {
            close(model);
        }
        final RunnerModel fresh = connect("", Smoke.class.getName());
        try {
            final TestGroup root = onEventThread(runner, fresh::getRoot);
            assertEquals(TestStatus.NOT_RUN, ((TestCase) root.findByPath("Smoke/fails")).getStatus().getValue());
            onEventThread(runner, () -> {
                fresh.load(file);
                return file;
            });
            assertSame(root, onEventThread(runner, fresh::getRoot));
            final TestCase loaded = (TestCase) onEventThread(runner, () -> root.findByPath("Smoke/fails"));
            assertEquals(TestStatus.FAILED, loaded.getStatus().getValue());
            assertEquals(1, (int) onEventThread(runner, fresh::getFailedCount));
        }
        finally {
            close(fresh);
        }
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
                new String[] {"--port", String.valueOf(port), InTheApplication.class.getName(), Smoke.class.getName()},
                new PrintStream(served, true, StandardCharsets.UTF_8)));
            final RunnerModel model = openWindow(port);
            // The runner's window, the last one opened, shows its run button: a press and a release on it run the tests.
            final TitledWindowHandle window = ProgramStart.windows().get(ProgramStart.windows().size() - 1);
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
            await(() -> onEventThread(runner, () -> model.getPassedCount() + model.getFailedCount() == 2 ? model : null));
            final TestGroup root = onEventThread(runner, model::getRoot);
            assertEquals(TestStatus.PASSED, ((TestCase) root.findByPath("InTheApplication/runs")).getStatus().getValue());
            assertEquals(TestStatus.FAILED, ((TestCase) root.findByPath("Smoke/fails")).getStatus().getValue());
            for (final TestConnection connection : model.getConnections()) {
                connection.requestExit();
                connection.requestExitAndClose();
            }
            assertEquals(0, (int) serving.get(10, TimeUnit.SECONDS));
            runner.stop();
            await(() -> Display2.getInstance() == null ? runner : null);
        }
        finally {
            ProgramStart.end(application);
        }
    }

    /**
     * Serves the test classes on a free port, runs every test of the tree the runner gets for the
     * session and gives the tests it ran.
     */
    private List<TestCase> runServed(final String session, final String... testClasses) throws Exception
    {
        final RunnerModel model = connect(session, testClasses);
        try {
            runAll(model);
            return onEventThread(runner, () -> model.getTests(model.getSuiteNames().get(0)));
        }
        finally {
            close(model);
        }
    }

    /**
     * Serves the test classes on a free port and starts the runner window on it; gives the
     * runner's model once the runner is connected.
     */
    private RunnerModel connect(final String session, final String... testClasses) throws Exception
    {
        final int port = freePort();
        tests = new DrarovanStudioTestsRunner(new PrintStream(served, true, StandardCharsets.UTF_8), com.drarovan.base.testing.TestRegistry::new);
        final String[] args = new String[testClasses.length + 2];
        args[0] = "--port";
        args[1] = String.valueOf(port);
        System.arraycopy(testClasses, 0, args, 2, testClasses.length);
        start(() -> tests.run(args));
        tests.waitUntilReady();
        return openWindow(port, "--session", session);
    }

    private static int freePort() throws Exception
    {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        }
    }

    /**
     * Starts the runner window on the port once the port is served; gives the runner's model once
     * the runner is connected.
     */
    private RunnerModel openWindow(final int port, final String... more) throws Exception
    {
        await(() -> {
            try (ServerSocket taken = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
                return null;
            }
            catch (java.io.IOException e) {
                return port;
            }
        });
        final String[] args = new String[more.length + 2];
        args[0] = "--port";
        args[1] = String.valueOf(port);
        System.arraycopy(more, 0, args, 2, more.length);
        start(() -> TestRunnerLauncher.launch(args));
        runner = await(() -> Display2.getInstance() instanceof TestRunnerLauncher ? (TestRunnerLauncher) Display2.getInstance() : null);
        return await(() -> onEventThread(runner, () -> runner.getRunnerModel().getConnections().isEmpty() ? null : runner.getRunnerModel()));
    }

    private void runAll(final RunnerModel model) throws Exception
    {
        final CompletableFuture<Object> done = new CompletableFuture<>();
        runner.asyncExec(() -> model.getRoot().runAll(new Envelope() {
            @Override
            public void onSuccess()
            {
                done.complete(null);
            }
        }));
        done.get(20, TimeUnit.SECONDS);
    }

    private void close(final RunnerModel model) throws Exception
    {
        for (final TestConnection connection : model.getConnections()) {
            connection.requestExitAndClose();
        }
        tests.shutdown();
        runner.stop();
        await(() -> Display2.getInstance() == null ? runner : null);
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
        return result.get(10, TimeUnit.SECONDS);
    }

    private interface Poll<T>
    {
        T get() throws Exception;
    }

    private static <T> T await(final Poll<T> poll) throws Exception
    {
        final long end = System.currentTimeMillis() + 10000;
        T value = poll.get();
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            value = poll.get();
        }
        assertTrue(value != null, "timed out");
        return value;
    }
}
