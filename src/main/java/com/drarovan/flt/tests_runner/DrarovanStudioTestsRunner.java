package com.drarovan.flt.tests_runner;

import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestEnvironment;
import com.drarovan.base.testing.TestRegistry;
import com.drarovan.base.testing.TestRunContext;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestRunnerService;

import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import unnamed.BooleanOption;
import unnamed.RemoteTestConnection;
import unnamed.ReportResult;
import unnamed.TestApplication;
import unnamed.TestClientConnection;
import unnamed.TestOption;

/**
 * Runs the program's own tests in the program's application (flag --run-tests, and the test bot):
 * the arguments name the test classes (among the application's suite, an abstract one through its
 * subclasses; others are TestCase subclasses with a constructor without arguments), optionally
 * "--category NAME" to keep only the tests of that category and "--test PATH" to run only the test
 * at that path. Each test's result is printed with its failures, a node's own failures too; the
 * process exits with 0 when all passed, else 1.
 * With "--port N" the tests are not run here but served to the test runner window (--test-runner
 * --port N), which connects on that port of this machine and runs them one by one
 * (RemoteTestConnection).
 */
public class DrarovanStudioTestsRunner implements TestApplication, TestEnvironment, TestRunnerService
{
    /**
     * The tests run in the application whose suite (createTestSuite) the supplier makes; a named
     * test class that the suite does not hold is made with its constructor without arguments.
     */
    public DrarovanStudioTestsRunner(PrintStream out, Supplier<TestRegistry> suite)
    {
        this.out = out;
        this.suite = suite;
    }

    /**
     * Registers the named tests, runs them and returns how many failed.
     */
    public int run(String[] args)
    {
        String category = null;
        String path = "";
        int port = -1;
        for (int i = 0; i < args.length; ++i) {
            if (args[i].equals("--category") && i + 1 < args.length) {
                category = args[++i];
            }
            else if (args[i].equals("--test") && i + 1 < args.length) {
                path = args[++i];
            }
            else if (args[i].equals("--port") && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
                interactive = true;
            }
            else {
                testClassNames.add(args[i]);
            }
        }
        TestRegistry registry = createTestRegistry();
        if (port >= 0) {
            try {
                serve(port);
            }
            catch (IOException e) {
                throw new UncheckedIOException("Could not serve the tests on port " + port, e);
            }
            return 0;
        }
        registry.filterByCategory(category);
        TestCase test = registry.findTest(path);
        if (test == null) {
            throw new IllegalArgumentException("No test at path " + path);
        }
        return runTest(test, "");
    }

    /**
     * Runs a test, or the tests below a node, depth first; returns the number of failed tests.
     */
    public int runTest(TestCase test, String parentPath)
    {
        String path = parentPath.isEmpty() ? test.getTestName() : parentPath + "/" + test.getTestName();
        int failed = 0;
        if (test instanceof DrarovanStudioTest) {
            ((DrarovanStudioTest) test).setTestRunnerService(this);
        }
        if (!test.isTestNode()) {
            this.results++;
            test.run();
            if (test.isPassed()) {
                out.println("PASSED " + path);
            }
            else {
                failed++;
                out.println("FAILED " + path);
                for (String failure : test.getFailures()) {
                    out.println("    " + failure);
                }
                if (test.shouldFail() && test.getFailures().isEmpty()) {
                    out.println("    expected to fail but passed");
                }
            }
            return failed;
        }
        List<TestCase> children;
        try {
            children = new ArrayList<>(test.getChildren());
        }
        catch (IOException e) {
            out.println("FAILED " + path + ": could not list its tests: " + e.getMessage());
            return failed + 1;
        }
        int results = this.results;
        // A node fails of its own when listing its tests found none to list.
        if (!test.getFailures().isEmpty()) {
            this.results++;
            failed++;
            out.println("FAILED " + path);
            for (String failure : test.getFailures()) {
                out.println("    " + failure);
            }
        }
        for (TestCase child : children) {
            failed += runTest(child, path);
        }
        // A named test below which no result came fails, as nothing of it has run.
        if (this.results == results && parentPath.isEmpty() && !path.isEmpty()) {
            failed++;
            out.println("FAILED " + path);
            out.println("    No tests to run in " + path);
        }
        return failed;
    }

    /**
     * Serves the tests to the test runners that connect on the port of this machine, each on a
     * connection of its own, until shutdown.
     */
    public void serve(int port) throws IOException
    {
        try (ServerSocket socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            server = socket;
            ready.countDown();
            while (true) {
                Socket client;
                try {
                    client = socket.accept();
                }
                catch (SocketException e) {
                    // shutdown closed the socket.
                    return;
                }
                try {
                    connections.add(new RemoteTestConnection(this, client));
                }
                catch (IOException e) {
                    out.println("Test runner connection failed: " + e.getMessage());
                    try {
                        client.close();
                    }
                    catch (IOException closeError) {
                        out.println("Could not close the test runner connection: " + closeError.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public TestEnvironment getTestEnvironment()
    {
        return this;
    }

    @Override
    public TestRegistry createTestRegistry()
    {
        TestRegistry registry = suite.get();
        if (testClassNames.isEmpty()) {
            return registry;
        }
        List<Class<?>> testClasses = new ArrayList<>();
        for (String className : testClassNames) {
            try {
                testClasses.add(Class.forName(className));
            }
            catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("Not a test class: " + className, e);
            }
        }
        // The suite's tests of the named classes, or of their subclasses where one is abstract.
        List<TestCase> kept = registry.keepTests(test -> testClasses.stream().anyMatch(c -> c.isInstance(test)));
        for (Class<?> testClass : testClasses) {
            if (kept.stream().noneMatch(testClass::isInstance)) {
                registry.registerTest(createTest(testClass));
            }
        }
        return registry;
    }

    @Override
    public List<TestOption> getInfoOptions()
    {
        return options;
    }

    @Override
    public TestOption findOption(String name)
    {
        for (TestOption option : options) {
            if (option instanceof BooleanOption && ((BooleanOption) option).getName().equals(name)) {
                return option;
            }
        }
        return null;
    }

    /**
     * A run for a test client: a test runs here as with --run-tests, and each failure it met is
     * one result; a node's own failures, met while listing its tests, are its results.
     */
    @Override
    public TestRunContext createRunContext(TestCase test, TestClientConnection connection)
    {
        return new TestRunContext() {
            @Override
            public List<TestCase> getChildTests()
            {
                try {
                    List<TestCase> children = test.getChildren();
                    for (String failure : test.getFailures()) {
                        results.add(new ReportResult(failure, false, false, "", new String[0]));
                    }
                    return children;
                }
                catch (IOException e) {
                    results.add(new ReportResult("Could not list the tests: " + e.getMessage(), true, false, "", new String[0]));
                    return new ArrayList<>();
                }
            }

            @Override
            public List getResults()
            {
                return results;
            }

            @Override
            public void run()
            {
                if (runTest(test, test.getParent() != null ? test.getParent().getTestName() : "") != 0) {
                    for (String failure : test.getFailures()) {
                        results.add(new ReportResult(failure, false, false, "", new String[0]));
                    }
                    if (results.isEmpty()) {
                        results.add(new ReportResult("Expected to fail but passed", false, false, "", new String[0]));
                    }
                }
            }

            @Override
            public void finish()
            {
                out.flush();
            }

            private final List<ReportResult> results = new ArrayList<>();
        };
    }

    /**
     * Stops taking test runners; serve returns.
     */
    @Override
    public void shutdown()
    {
        try {
            if (server != null) {
                server.close();
            }
        }
        catch (IOException e) {
            out.println("Could not stop serving the tests: " + e.getMessage());
        }
    }

    /**
     * Also ends the connections of the test runners, with the tests they run.
     */
    @Override
    public void forceShutdown()
    {
        for (TestClientConnection connection : connections) {
            connection.stop();
        }
        shutdown();
    }

    @Override
    public void onConnectionClosed(TestClientConnection connection)
    {
        connections.remove(connection);
    }

    @Override
    public <T> T syncExec(Supplier<T> action)
    {
        try {
            return environment.submit(action::get).get();
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public void asyncExec(Runnable action)
    {
        environment.execute(action);
    }

    /**
     * The tests can run once the port is open.
     */
    @Override
    public void waitUntilReady()
    {
        try {
            ready.await();
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void beginTestDiscovery()
    {
        discovering = true;
    }

    @Override
    public void endTestDiscovery()
    {
        discovering = false;
    }

    /**
     * Served tests run from the test runner window; otherwise no one watches the run.
     */
    @Override
    public boolean isInteractive()
    {
        return interactive;
    }

    @Override
    public boolean isEngineTracingEnabled()
    {
        return false;
    }

    @Override
    public boolean isEngineProfilingEnabled()
    {
        return false;
    }

    @Override
    public boolean isDebugEngineEnabled()
    {
        return false;
    }

    /**
     * The engine is started without validation.
     */
    @Override
    public EngineOptions getEngineOptions()
    {
        return () -> false;
    }

    @Override
    public boolean isAutoCorrectEnabled()
    {
        return false;
    }

    @Override
    public String getPlatformName()
    {
        return System.getProperty("os.name");
    }

    @Override
    public String getArchitectureName()
    {
        return System.getProperty("os.arch");
    }

    @Override
    public String getHostName()
    {
        try {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress().getHostName();
        }
    }

    @Override
    public int getMaxThreads()
    {
        return Runtime.getRuntime().availableProcessors();
    }

    private static TestCase createTest(Class<?> testClass)
    {
        try {
            return testClass.asSubclass(TestCase.class).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Not a test class: " + testClass.getName(), e);
        }
    }

    private final PrintStream out;
    private final Supplier<TestRegistry> suite;
    private final List<String> testClassNames = new ArrayList<>();
    private final List<TestOption> options = new ArrayList<>();
    private final List<TestClientConnection> connections = new CopyOnWriteArrayList<>();
    private final CountDownLatch ready = new CountDownLatch(1);
    private final ExecutorService environment = Executors.newSingleThreadExecutor(action -> {
        Thread thread = new Thread(action, "Test environment");
        thread.setDaemon(true);
        return thread;
    });
    private volatile ServerSocket server;
    private volatile boolean discovering;
    private boolean interactive;
    /** The results given so far, so that a named test below which none came is seen. */
    private int results;
}
