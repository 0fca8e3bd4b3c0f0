package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.tests.OperatingSystemTests;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program's own tests (--run-tests, and the test bot with its category), run inside the
 * program's application started behind the licence step: each test's result is printed with its
 * failures, and the number of failed tests is what the run gives.
 */
class RunTestsTest
{
    public static class Suite extends DrarovanStudioTest
    {
        @TestMethod
        public void runsInTheApplication()
        {
            check("the application", getApplication() == Application.getInstance() && getApplication() != null);
            check("on its event thread", get(() -> Application.getInstance().isEventDispatchThread()));
        }

        @TestMethod
        public void fails()
        {
            check("two is three", 2 == 3);
        }
    }

    @TestCategory(category = "audio")
    public static class Audio extends AnnotationBasedTest
    {
        @TestMethod
        public void plays()
        {
            check("four is five", 4 == 5);
        }
    }

    /** A node that finds nothing to list fails of its own. */
    public static class Empty extends AnnotationBasedTest
    {
        @Override
        protected boolean hasChildrenPerTestMethod()
        {
            return true;
        }

        @Override
        protected void listChildrenPerTestMethod(final Collection dest)
        {
            fail("No files to test in nothing");
        }

        @TestMethod
        public void perFile()
        {
        }
    }

    @TempDir
    static File home;

    private static MainApplication application;

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception
    {
        // The settings turn the DAWproject importer on.
        new File(home, ".DrarovanStudio").mkdirs();
        java.nio.file.Files.writeString(new File(home, ".DrarovanStudio/config.json").toPath(), "{\"dawproject\": true}");
        application = ProgramStart.start(home);
    }

    @AfterAll
    static void end() throws Exception
    {
        ProgramStart.end(application);
    }

    private int run(final String... args)
    {
        return application.runTests(args, new PrintStream(output, true, StandardCharsets.UTF_8));
    }

    private String output()
    {
        return output.toString(StandardCharsets.UTF_8);
    }

    @Test
    void theNamedClassesRunInTheApplicationAndEachResultIsPrinted()
    {
        assertEquals(2, run(OperatingSystemTests.class.getName(), Suite.class.getName(), Empty.class.getName()));
        assertTrue(output().contains("PASSED OperatingSystemTests/testCanOpenLotsOfFiles"), output());
        assertTrue(output().contains("PASSED Suite/runsInTheApplication"), output());
        assertTrue(output().contains("FAILED Suite/fails\n    Check failed: two is three"), output());
        assertTrue(output().contains("FAILED Empty/perFile\n    No files to test in nothing"), output());
    }

    @Test
    void theProgramsOwnFileTestsReadTheShippedTestData()
    {
        assertEquals(0, run("com.drarovan.flt.app.testing.tests.ReadMetadataTests", "com.drarovan.flt.app.testing.tests.ImporterTests"));
        assertTrue(output().contains("PASSED ReadMetadataTests/testReadFileMetadata/Two tracks.bwproject"), output());
        assertTrue(output().contains("PASSED ImporterTests/canImportProject/Two tracks.dawproject"), output());
    }

    @Test
    void aCategoryOrATestPathKeepsOnlyItsTests()
    {
        assertEquals(1, run("--category", "Audio", Suite.class.getName(), Audio.class.getName()));
        assertFalse(output().contains("Suite"));
        assertEquals(1, run("--test", "Suite/fails", Suite.class.getName()));
        assertFalse(output().contains("runsInTheApplication"));
    }

    @Test
    void anAbstractTestClassRunsThroughItsSubclassesAndOtherClassesAreRefused()
    {
        assertThrows(IllegalArgumentException.class, () -> run(String.class.getName()));
        assertThrows(IllegalArgumentException.class, () -> run("--test", "Missing", Suite.class.getName()));
        run("com.drarovan.flt.app.testing.tests.ChainSelectorTests");
        for (final String subclass : new String[] {"FxSelectorTests", "InstrumentSelectorTests", "NoteFxSelectorTests"}) {
            assertTrue(output().contains(" " + subclass + "/insertIntoTrack"), output());
        }
    }
}
