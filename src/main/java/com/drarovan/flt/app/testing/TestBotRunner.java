package com.drarovan.flt.app.testing;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.tests_runner.DrarovanStudioTestsRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssertCheck;

/**
 * The application started with --test-bot NAME: it starts as usual, then runs the tests of the
 * category NAME among the test classes named in the arguments, logs the results and quits.
 * runApplication throws when a test failed, so the process ends with exit code 1.
 */
public class TestBotRunner extends MainApplication
{
    public TestBotRunner(String testBotName, String[] args)
    {
        // The bot passes all its arguments on; options nobody declared stay in the remaining ones.
        super(args, args);
        this.testBotName = testBotName;
        this.testArgs.add("--category");
        this.testArgs.add(testBotName);
        for (String arg : args) {
            if (!arg.startsWith("-")) {
                this.testArgs.add(arg);
            }
        }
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
            throw new IllegalStateException("Test bot " + this.testBotName + ": " + this.failedTests + " tests failed");
        }
    }

    @Override
    protected void completeStartup()
    {
        super.completeStartup();
        // Tests wait for work they hand to the event thread, so they run on a thread of their own.
        Thread bot = new Thread(this::runTests, "Test bot " + this.testBotName);
        bot.setDaemon(true);
        bot.start();
    }

    private void runTests()
    {
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        try (PrintStream out = new PrintStream(report, true, StandardCharsets.UTF_8)) {
            this.failedTests = new DrarovanStudioTestsRunner(out).run(this.testArgs.toArray(new String[this.testArgs.size()]));
        }
        catch (RuntimeException e) {
            AssertCheck.LOGGER.error(e);
            this.failedTests = -1;
        }
        AssertCheck.LOGGER.log("Test bot " + this.testBotName + " results:\n" + report.toString(StandardCharsets.UTF_8));
        quit();
    }

    private final String testBotName;
    private final List<String> testArgs = new ArrayList<>();
    private volatile int failedTests;
}
