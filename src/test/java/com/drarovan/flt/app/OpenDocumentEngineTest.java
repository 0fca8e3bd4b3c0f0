package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.engine.standin.StandInAudioEngine;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.drarovan.windowing_system.TitledWindowHandle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ClientConnection;
import unnamed.EngineController;
import unnamed.EngineSettings;
import unnamed.Project2;
import unnamed.WindowCloseRequestEvent;

/**
 * The open document's engine, behind the licence step: the stand-in engine is launched for the
 * document's service and let go at the end; each document opened after a close gets an engine of its own.
 */
class OpenDocumentEngineTest {
    @Test
    void theEngineIsLaunchedForTheServiceOfTheOpenDocumentAndLetGoAtTheEnd(@TempDir final File home)
        throws Exception {
        final File script = new File(home, "engine");
        final String classes = new File(StandInAudioEngine.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Files.writeString(script.toPath(), "#!/bin/sh\nexec '" + new File(System.getProperty("java.home"), "bin/java")
            + "' -cp '" + classes + "' " + StandInAudioEngine.class.getName() + " \"$@\"\n");
        assertTrue(script.setExecutable(true));
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY, script.getPath());
        final MainApplication application = ProgramStart.start(home);
        final EngineController engine = application.getEngineController();
        final long quit;
        try {
            final ClientConnection connection = connected(application);
            // The engine connected to the service of the document the start opened, which gave it the project.
            ProgramStart.run(application, () -> {
                final ProjectDocument document = (ProjectDocument) application.getCurrentTrackRef();
                assertSame(document.getProject(), connection.getRootObject());
            });
        } finally {
            quit = System.currentTimeMillis();
            ProgramStart.end(application);
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
        // The application stopped and let the engine go: told to, it ended well within the time it is given.
        assertFalse(engine.isRunning());
        assertTrue(System.currentTimeMillis() - quit < 4000);
        assertTrue(Files.readString(engine.getLogFile().toPath()).contains("connection closed"));
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        assertFalse(log.contains("did not shutdown") || log.contains("unexpected exit code"), log);
    }

    @Test
    void aSavedProjectOpenedAfterTheDocumentClosedOrBesideItGetsTheEngine(@TempDir final File home) throws Exception {
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY,
            new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine").getAbsolutePath());
        final MainApplication application = ProgramStart.start(home);
        try {
            connected(application);
            for (int i = 0; i < 3; i++) {
                final File saved = new File(home, "One " + i + ".bwproject");
                final File other = new File(home, "Two " + i + ".bwproject");
                Files.copy(Path.of("test-data/file-types/Two tracks.bwproject"), saved.toPath());
                Files.copy(saved.toPath(), other.toPath());
                // The engine of the closed document is let go; the open is answered, and an engine plays the
                // document opened; then another one, for a second document opened beside it, which is shown.
                ProgramStart.run(application, () -> application.closeProject(current(application), false, null, null));
                ProgramStart.waitFor(application, () -> !application.getEngineController().isRunning());
                ProjectDocumentJobTest.open(application, saved).get(10, TimeUnit.SECONDS);
                assertEquals(saved.getPath(), ProgramStart.call(application, () -> current(application).getProject().getPath()));
                assertSame(ProgramStart.call(application, () -> current(application).getProject()), connected(application).getRootObject());
                ProjectDocumentJobTest.open(application, other).get(10, TimeUnit.SECONDS);
                final Project2 beside = ProgramStart.call(application, () -> current(application).getProject());
                assertEquals(other.getPath(), beside.getPath());
                assertSame(beside, connected(application).getRootObject());
            }
        } finally {
            ProgramStart.end(application);
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        // No error, assertion or connection failure logged (the default package repository, no file: URL, is reported apart).
        assertFalse(log.matches("(?s).*( ERROR |Assertion|did not shutdown|Connection \\S+ failed).*"), log);
    }

    /**
     * A close request on the main window right after the start, before the engine launched for the new document
     * has connected: the engine is let go as it connects and exits at once, and the program ends whole.
     */
    @Test
    void aCloseRequestRightAfterTheStartLetsGoTheEngineNotConnectedYet(@TempDir final File home) throws Exception {
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY, STAND_IN.getAbsolutePath());
        final MainApplication application = ProgramStart.start(home);
        final EngineController engine = application.getEngineController();
        try {
            final TitledWindowHandle handle = ProgramStart.call(application, () -> application.getMainWindow().getHandle());
            ProgramStart.run(application, () -> {
                assertTrue(engine.isRunning() && !engine.isEngineReady());
                handle.getDisplay().getDragSupport().handle(new WindowCloseRequestEvent(handle));
            });
            ProgramStart.awaitEnd();
        } finally {
            ProgramStart.end(application);
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
        assertFalse(engine.isRunning());
        assertTrue(Files.readString(engine.getLogFile().toPath()).contains("connection closed"));
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        assertTrue(log.contains("Application shut down"), log);
        assertFalse(log.matches("(?s).*(Assertion|did not shutdown|unexpected exit code).*"), log);
    }

    /**
     * A saved project opened right after the start, and a second one right after it, each before the engine of the
     * document shown until then has connected: each open is answered with an engine launched for it.
     */
    @Test
    void projectsOpenedBeforeTheEngineHasConnectedAreAnsweredAndGetTheEngine(@TempDir final File home) throws Exception {
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY, STAND_IN.getAbsolutePath());
        final MainApplication application = ProgramStart.start(home);
        try {
            for (final String name : List.of("One", "Two")) {
                final File saved = new File(home, name + ".bwproject");
                Files.copy(Path.of("test-data/file-types/Two tracks.bwproject"), saved.toPath());
                assertFalse(ProgramStart.call(application, () -> application.getEngineController().isEngineReady()));
                ProjectDocumentJobTest.open(application, saved).get(20, TimeUnit.SECONDS);
                assertEquals(saved.getPath(), ProgramStart.call(application, () -> current(application).getProject().getPath()));
                assertTrue(ProgramStart.call(application, () -> application.getEngineController().isRunning()));
            }
            assertSame(ProgramStart.call(application, () -> current(application).getProject()), connected(application).getRootObject());
        } finally {
            ProgramStart.end(application);
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        assertFalse(log.matches("(?s).*( ERROR |Assertion|did not shutdown).*"), log);
    }

    private static final File STAND_IN = new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine");

    private static ProjectDocument current(final MainApplication application) {
        return (ProjectDocument) application.getCurrentTrackRef();
    }

    /**
     * The engine's connection to the service of the current document, once the engine has connected
     * and introduced itself; the service has handed it on to the engine controller.
     */
    private static ClientConnection connected(final MainApplication application) throws Exception {
        final ServiceConnection service = ProgramStart.call(application, () -> application.findConnection(current(application)));
        final ClientConnection connection = service.waitForEngine(30000);
        assertNotNull(connection);
        assertEquals(service.getPort(), application.getEngineController().getPort());
        assertTrue(application.getEngineController().isEngineReady());
        return connection;
    }
}
