package com.drarovan.flt.app.testing;

import com.drarovan.flt.app.MainApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssertCheck;

/**
 * The application started with --test-bot NAME: it starts as usual, then runs the tests of the
 * category NAME among the test classes named in the arguments, logs the results and quits.
 * Started with --run-tests, it runs the tests its arguments name (test classes, --category,
 * --test, --port) and prints each result instead. runApplication throws when a test failed, so
 * the process ends with exit code 1.
 */
public class TestBotRunner extends MainApplication
{
    public TestBotRunner(String testBotName, String[] args)
    {
        // The bot passes all its arguments on; options nobody declared stay in the remaining ones.
        super(args, args);
        this.testBotName = testBotName;
        this.out = null;
        this.testArgs.add("--category");
        this.testArgs.add(testBotName);
        for (String arg : args) {
            if (!arg.startsWith("-")) {
                this.testArgs.add(arg);
            }
        }
    }

    /**
     * The application of --run-tests: the arguments are the test runner's, the results go to out.
     */
    public TestBotRunner(String[] testArgs, PrintStream out)
    {
        super(new String[0], new String[0]);
        this.testBotName = "";
        this.out = out;
        this.testArgs.addAll(java.util.Arrays.asList(testArgs));
    }

    public String getTestBotName()
    {
        return this.testBotName;
    }

    @Override
    public void runApplication()
    {
        super.runApplication();
        if (this.failedTests != 0) {
            // A run that could not start (a class that is no test, say) ends with what stopped it.
            throw new IllegalStateException((this.out != null ? "Tests" : "Test bot " + this.testBotName) + ": "
                + (this.failedTests < 0 ? this.error.getMessage() : this.failedTests + " tests failed"), this.error);
        }
    }

    @Override
    protected void completeStartup()
    {
        super.completeStartup();
        // Tests wait for work they hand to the event thread, so they run on a thread of their own.
        Thread bot = new Thread(this::runTests, this.out != null ? "Tests" : "Test bot " + this.testBotName);
        bot.setDaemon(true);
        bot.start();
    }

    private void runTests()
    {
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        PrintStream results = this.out != null ? this.out : new PrintStream(report, true, StandardCharsets.UTF_8);
        try {
            this.failedTests = runTests(this.testArgs.toArray(new String[this.testArgs.size()]), results);
        }
        catch (RuntimeException | Error e) {
            AssertCheck.LOGGER.error(e);
            this.error = e;
            this.failedTests = -1;
        }
        if (this.out == null) {
            AssertCheck.LOGGER.log("Test bot " + this.testBotName + " results:\n" + report.toString(StandardCharsets.UTF_8));
        }
        results.flush();
        quit();
    }

    private final String testBotName;
    private final PrintStream out;
    private final List<String> testArgs = new ArrayList<>();
    private volatile int failedTests;
    private volatile Throwable error;
}
