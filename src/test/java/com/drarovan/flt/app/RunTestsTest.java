package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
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

        /** What the program logs as an error while a test runs fails it. */
        @TestMethod
        public void meetsAFaultOnTheEventThread()
        {
            asyncExec(() -> {
                throw new IllegalStateException("a fault");
            });
            exec(() -> {
            });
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

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    private String output()
    {
        return output.toString(StandardCharsets.UTF_8);
    }

    /**
     * Starts the program with the arguments, as main does, waits until the run it starts has quit the
     * program and gives what its end threw (null when nothing); what it printed is in output().
     */
    private Exception runFromTheStart(final File home, final String... arguments) throws Exception
    {
        // The settings turn the DAWproject importer on.
        new File(home, ".DrarovanStudio").mkdirs();
        java.nio.file.Files.writeString(new File(home, ".DrarovanStudio/config.json").toPath(), "{\"dawproject\": true}");
        final PrintStream out = System.out;
        System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
        try {
            final MainApplication program = ProgramStart.start(home, arguments);
            final long end = System.currentTimeMillis() + 60000;
            while (!program.isQuitRequested() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            try {
                ProgramStart.end(program);
                return null;
            }
            catch (final Exception failure) {
                return failure;
            }
        }
        finally {
            System.setOut(out);
        }
    }

    @Test
    void theTestsNamedAtTheStartRunInTheProgramWithTheirResultsAndTheRunFailsWithThem(@TempDir final File home)
        throws Exception
    {
        final Exception failed = runFromTheStart(home, "--run-tests", OperatingSystemTests.class.getName(),
            Suite.class.getName(), Empty.class.getName(), "com.drarovan.flt.app.testing.tests.ReadMetadataTests",
            "com.drarovan.flt.app.testing.tests.ImporterTests", "com.drarovan.flt.app.testing.tests.TrackOperationTests",
            "com.drarovan.flt.app.testing.tests.ClipLauncherTests", "com.drarovan.flt.app.testing.tests.MidiAutomationTests",
            "com.drarovan.flt.app.testing.tests.ControllerTests");
        assertEquals("Tests: 3 tests failed", failed.getMessage());
        assertTrue(output().contains("PASSED OperatingSystemTests/testCanOpenLotsOfFiles"), output());
        assertTrue(output().contains("PASSED Suite/runsInTheApplication"), output());
        assertTrue(output().contains("FAILED Suite/fails\n    Check failed: two is three"), output());
        assertTrue(output().contains("FAILED Empty/perFile\n    No files to test in nothing"), output());
        assertTrue(output().contains("FAILED Suite/meetsAFaultOnTheEventThread\n    Logged error: Error in event dispatch thread"
            + " (java.lang.IllegalStateException: a fault)\n"), output());
        // The controller script the program ships is listed under its vendor, recognised by its port names and started.
        assertTrue(output().contains("PASSED ControllerTests/checkCanAutoDetectUsingMidiPortNames/Example/Example Pad (Example Pad.control.js)"), output());
        assertTrue(output().contains("PASSED ControllerTests/checkCanStartStopAndRestart/Example/Example Pad (Example Pad.control.js)"), output());
        assertTrue(output().contains("Example Pad: started"), output());
        // The program's own file tests read the test data the program wrote.
        assertTrue(output().contains("PASSED ReadMetadataTests/testReadFileMetadata/Two tracks.bwproject"), output());
        assertTrue(output().contains("PASSED ImporterTests/canImportProject/Two tracks.dawproject"), output());
        // A test's project is open in the program with its undo history; a track with MIDI lanes is copied.
        assertTrue(output().contains("PASSED TrackOperationTests/testTrackRename"), output());
        assertTrue(output().contains("PASSED TrackOperationTests/testDuplicateTrackWithMidiAutomations"), output());
        // A launcher slot's new clip is one bar of the project's signature; an audio track's is an audio clip.
        assertTrue(output().contains("PASSED ClipLauncherTests/testCreatedClipHasProjectTimeSignature"), output());
        assertTrue(output().contains("PASSED ClipLauncherTests/testCreateEmptyAudioClip"), output());
        // An empty test project asked for a track of a type makes one.
        assertTrue(output().contains("PASSED MidiAutomationTests/testCreateLaneAndDuplicateTrack"), output());
    }

    @Test
    void aClassThatIsNoTestEndsTheRunSayingSo(@TempDir final File home) throws Exception
    {
        final Exception failed = runFromTheStart(home, "--run-tests", "com.drarovan.NoSuchTests");
        assertEquals("Tests: Not a test class: com.drarovan.NoSuchTests", failed.getMessage());
    }

    @Test
    void aTestBotRunsTheTestsOfItsCategoryAndQuits(@TempDir final File home) throws Exception
    {
        final Exception failed = runFromTheStart(home, "--test-bot", "Audio", Suite.class.getName(), Audio.class.getName());
        assertEquals("Test bot Audio: 1 tests failed", failed.getMessage());
    }

    /** The tests that make and close projects, each project's engine let go before it has connected. */
    @Test
    void withTheEngineSetTheTestsOfProjectsAllPassAsWithoutIt(@TempDir final File home) throws Exception
    {
        System.setProperty(unnamed.EngineSettings.EXECUTABLE_PROPERTY,
            new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine").getAbsolutePath());
        try {
            final String tests = "com.drarovan.flt.app.testing.tests.";
            assertNull(runFromTheStart(home, "--run-tests", tests + "ClipOperationsTest", tests + "TrackOperationTests",
                tests + "MidiExpressionEvaluationTests"), output());
        }
        finally {
            System.clearProperty(unnamed.EngineSettings.EXECUTABLE_PROPERTY);
        }
        assertTrue(output().contains("PASSED ClipOperationsTest/createLotsOfTracksWithClipWithNotes"), output());
        assertTrue(output().contains("PASSED TrackOperationTests/testTrackRenameInvalid"), output());
    }

    /** The runner's rules, in a program started behind the licence step. */
    private int run(final String... args) throws Exception
    {
        return application.runTests(args, new PrintStream(output, true, StandardCharsets.UTF_8));
    }

    private MainApplication application;

    @Test
    void theRunnersRules(@TempDir final File home) throws Exception
    {
        application = ProgramStart.start(home);
        try {
            aCategoryOrATestPathKeepsOnlyItsTests();
            anAbstractTestClassRunsThroughItsSubclassesAndOtherClassesAreRefused();
        }
        finally {
            ProgramStart.end(application);
        }
    }

    private void aCategoryOrATestPathKeepsOnlyItsTests() throws Exception
    {
        assertEquals(1, run("--category", "Audio", Suite.class.getName(), Audio.class.getName()));
        assertFalse(output().contains("Suite"));
        assertEquals(1, run("--test", "Suite/fails", Suite.class.getName()));
        assertFalse(output().contains("runsInTheApplication"));
    }

    private void anAbstractTestClassRunsThroughItsSubclassesAndOtherClassesAreRefused() throws Exception
    {
        assertThrows(IllegalArgumentException.class, () -> run(String.class.getName()));
        assertThrows(IllegalArgumentException.class, () -> run("--test", "Missing", Suite.class.getName()));
        run("com.drarovan.flt.app.testing.tests.ChainSelectorTests");
        for (final String subclass : new String[] {"FxSelectorTests", "InstrumentSelectorTests", "NoteFxSelectorTests"}) {
            assertTrue(output().contains(" " + subclass + "/insertIntoTrack"), output());
        }
    }
}
