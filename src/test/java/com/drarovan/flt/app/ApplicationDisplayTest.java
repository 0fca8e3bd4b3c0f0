package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Telemetry;

/**
 * The running application is the display (Display2.getInstance()) that the program asks for
 * its data folder: a telemetry made for the licence manager of the licence step, as
 * MainApplication.initializeDeviceLibrary makes it, keeps its id and its sessions there.
 */
class ApplicationDisplayTest {
    @Test
    void theTelemetryOfTheLicenceStepKeepsItsIdAndSessionsInTheApplicationsDataFolder(@TempDir final File home)
        throws Exception {
        final MainApplication application = ProgramStart.start(home);
        final File dataDir = application.getDataDirectory();
        try {
            ProgramStart.run(application, () -> {
                final Telemetry telemetry = new Telemetry("5.0.7", application.getLicenseManager());
                telemetry.start();
                telemetry.reportSessionDuration(2.0);
                telemetry.stop();
            });
        } finally {
            ProgramStart.end(application);
        }

        final String id = Files.readString(new File(dataDir, "telemetry-id").toPath());
        final File[] sessions = new File(dataDir, "telemetry").listFiles((dir, name) -> name.startsWith("5.0.7_"));
        assertEquals(1, sessions.length);
        assertTrue(Files.readString(sessions[0].toPath()).contains(id));
    }
}
