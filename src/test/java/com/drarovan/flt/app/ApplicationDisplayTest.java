package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Telemetry;

/**
 * The running application is the display (Display2.getInstance()) that first-commit code asks for
 * its data folder: the telemetry MainApplication.initializeDeviceLibrary makes right after the
 * licence step keeps its id and its sessions there. The test begins behind the licence step.
 */
class ApplicationDisplayTest {
    @Test
    void theTelemetryMadeAfterTheLicenceStepKeepsItsIdAndSessionsInTheApplicationsDataFolder(
        @TempDir final File home) throws Exception {
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            protected void init() {
                // As a run before this one left it (initSingleInstanceApplication makes the folder).
                getDataDirectory().mkdirs();
                // The licence manager the telemetry is given is the licence step's: none here.
                final Telemetry telemetry = new Telemetry("5.0.7", null);
                telemetry.start();
                telemetry.reportSessionDuration(2.0);
                telemetry.stop();
            }

            @Override
            protected void startup() {
                quit();
            }
        };
        final File dataDir = application.getDataDirectory();
        try {
            application.runApplication();
        } finally {
            application.getTimer().cancel();
            DrarovanStudioMain.logFile = logFile;
            System.setProperty("user.home", userHome);
        }

        final String id = Files.readString(new File(dataDir, "telemetry-id").toPath());
        final File[] sessions = new File(dataDir, "telemetry").listFiles((dir, name) -> name.startsWith("5.0.7_"));
        assertEquals(1, sessions.length);
        assertTrue(Files.readString(sessions[0].toPath()).contains(id));
    }
}
