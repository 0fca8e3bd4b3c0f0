package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.TestBotRunner;
import com.drarovan.flt.app.testing.tests.OperatingSystemTests;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The test bot (--test-bot NAME), started behind the licence step: once started it runs the tests
 * of the category NAME among the named test classes, then quits, failing when a test failed.
 */
class TestBotRunnerTest
{
    @TestCategory(category = "Platform")
    public static class PlatformChecks extends AnnotationBasedTest
    {
        @TestMethod
        public void fails()
        {
            check("two is three", 2 == 3);
        }
    }

    public static class Uncategorized extends AnnotationBasedTest
    {
        @TestMethod
        public void fails()
        {
            check("four is five", 4 == 5);
        }
    }

    @Test
    void aBotRunsTheTestsOfItsCategoryOnceStartedAndFailsWithTheirFailures(@TempDir final File home) throws Exception
    {
        final String userHome = System.getProperty("user.home");
        final File logFile = DrarovanStudioMain.logFile;
        System.setProperty("user.home", home.getPath());
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        PlainApplication.letGoOfContext();
        try {
            final TestBotRunner bot = new TestBotRunner("Platform", new String[] {OperatingSystemTests.class.getName(),
                PlatformChecks.class.getName(), Uncategorized.class.getName()}) {
                // The test begins behind the licence step: the set-up that holds it (and needs the
                // machine id, also for the platform name) is not run, and startup goes straight
                // on to its end.
                @Override
                protected void init()
                {
                }

                @Override
                protected void startup()
                {
                    completeStartup();
                }
            };
            final IllegalStateException failed = assertThrows(IllegalStateException.class, bot::runApplication);
            assertEquals("Test bot Platform: 1 tests failed", failed.getMessage());
        }
        finally {
            DrarovanStudioMain.logFile = logFile;
            System.setProperty("user.home", userHome);
        }
    }
}
