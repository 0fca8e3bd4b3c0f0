package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.EngineProtocol;
import com.drarovan.controlsurface.prefs.FloatEnginePreferences;
import com.drarovan.engine.standin.StandInAudioEngine;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ClientConnection;
import unnamed.EngineController;
import unnamed.EngineSettings;
import unnamed.LicenseState;
import unnamed.Project2;

/**
 * An opened project's document: the engine launched for its service, and its save and opening
 * back. The tests begin behind the licence step (and, for the save, behind MainApplication's licence
 * check of it), which stays in force.
 */
class OpenDocumentEngineAndSaveTest {
    @Test
    void theEngineIsLaunchedForTheServiceOfTheOpenedDocumentAndLetGoAtTheEnd(@TempDir final File home)
        throws Exception {
        final File script = new File(home, "engine");
        final String classes = new File(StandInAudioEngine.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Files.writeString(script.toPath(), "#!/bin/sh\nexec '" + new File(System.getProperty("java.home"), "bin/java")
            + "' -cp '" + classes + "' " + StandInAudioEngine.class.getName() + " \"$@\"\n");
        assertTrue(script.setExecutable(true));
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY, script.getPath());
        final Project2 project = Project2.createNamed("Demo");
        final CompletableFuture<MainApplication> opened = new CompletableFuture<>();
        final CompletableFuture<Void> checked = new CompletableFuture<>();
        final Thread events = new Thread(() -> {
            try {
                run(home, null, app -> {
                    // As finishStartup does past the licence step: the preferences, the audio device
                    // manager, the engine controller; then the document opens (past openProject's check).
                    FloatEnginePreferences.register(app.getLayerEvents());
                    app.loadPreferences();
                    app.createAudioDeviceManager();
                    app.initLibraryBrowser();
                    app.openDocument(new ProjectDocumentAdapter(app, project), true, null, null);
                    opened.complete(app);
                }, checked);
            } catch (final Exception e) {
                opened.completeExceptionally(e);
            }
        });
        events.start();
        try {
            final MainApplication application = opened.get(10, TimeUnit.SECONDS);
            final EngineController engine = application.getEngineController();
            final ClientConnection connection = engine.waitForEngine(30000);
            assertNotNull(connection);
            // The engine connected to the document's own service, which gave it the project.
            final ProjectDocument document = (ProjectDocument) application.getCurrentTrackRef();
            assertEquals(application.findConnection(document).getPort(), engine.getPort());
            assertSame(project, connection.getRootObject());
            checked.complete(null);
            events.join(20000);
            // The application stopped and let the engine go.
            assertFalse(engine.isRunning());
        } finally {
            checked.complete(null);
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
            EngineProtocol.getInstance().attach(null);
            final java.lang.reflect.Field instance = AudioDeviceManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    void aSavedDocumentIsOpenedBackAndInDemoModeClosingItWithItsChangesSavesNothing(@TempDir final File home)
        throws Exception {
        // The application's save past MainApplication's licence check: the application's own.
        final PlainApplication plain = PlainApplication.create();
        final Project2 project = Project2.createNamed("Demo");
        project.setTitle("Night Drive");
        final ProjectDocumentAdapter saved = new ProjectDocumentAdapter(null, project);
        saved.getDocument().markModified();
        final File file = new File(home, "Demo.bwproject");
        plain.saveProject(saved, file, false, false, null);
        plain.end();
        assertFalse(saved.getDocument().isModified());
        assertEquals(file.getPath(), project.getPath());
        final long written = file.lastModified();

        // Opened back by the program, in demo mode (no licence is held): the file is read, the
        // document opens and is selected.
        final CompletableFuture<Void> done = new CompletableFuture<>();
        run(home, new LicenseState(), app -> {
            // The kinds of file the start makes known.
            unnamed.FileContents.load();
            app.openPath(file.getPath(), new unnamed.Envelope() {
                @Override
                public void onSuccess() {
                    try {
                        final ProjectDocumentAdapter document = (ProjectDocumentAdapter) app.getCurrentTrackRef();
                        assertEquals("Night Drive", document.getProject().getTitle());
                        assertEquals(file.getPath(), document.getProject().getPath());
                        // Closing it with its changes saved passes through the save's licence check.
                        document.getDocument().markModified();
                        assertTrue(file.setLastModified(written - 10000));
                        app.closeProject(document, true, null, null);
                        assertTrue(document.isClosed());
                        assertNull(app.getCurrentTrackRef());
                        assertNull(app.getGUIWrapper(document.getDocument()));
                        // Its project's undo history is closed with it.
                        assertNull(unnamed.UndoHistory.historyOf((com.drarovan.ramona.core.ModelObject) document.getProject()));
                        done.complete(null);
                    } catch (final Throwable e) {
                        done.completeExceptionally(e);
                    }
                }

                @Override
                public void onError(final Exception e) {
                    done.completeExceptionally(e);
                }
            });
        }, done);
        done.get();
        assertEquals(written - 10000, file.lastModified());
    }

    /**
     * Runs a MainApplication behind the licence step on the calling thread until the future is
     * done: a licence state given is applied first; the start runs on its event thread.
     */
    private static MainApplication run(final File home, final LicenseState licence, final Consumer<MainApplication> start,
        final CompletableFuture<Void> until) throws Exception {
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // The log folder the log set-up chose (the engine logs there).
        final java.lang.reflect.Field logDir = DrarovanStudioMain.class.getDeclaredField("logDir");
        logDir.setAccessible(true);
        final Object oldLogDir = logDir.get(null);
        logDir.set(null, home);
        PlainApplication.letGoOfContext();
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
                if (licence != null) {
                    applyLicenseState(licence);
                }
            }

            @Override
            protected void startup() {
                start.accept(this);
                until.whenComplete((result, error) -> quit());
            }
        };
        try {
            application.runApplication();
        } finally {
            application.getTimer().cancel();
            DrarovanStudioMain.logFile = logFile;
            logDir.set(null, oldLogDir);
            System.setProperty("user.home", userHome);
        }
        return application;
    }
}
