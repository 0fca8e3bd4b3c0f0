package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command API (--command-api PORT), started as main starts it: its application runs init() with the
 * licence step as written (the activation dialog, which the licence server stand-in refuses), then its
 * own startup, which opens the port only behind a valid activation. Without one the API does not run.
 */
class CommandApiTest
{
    @Test
    void withoutAnActivationTheCommandApiDoesNotRunAndTheProgramEnds(@TempDir final File home) throws Exception
    {
        final int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        final MainApplication application = ProgramStart.begin(home, "--command-api", Integer.toString(port));
        try {
            assertInstanceOf(DragPayload.class, application);
            // The activation dialog was shown; then the run ended by itself, before any later event.
            assertEquals(1, ProgramStart.windows().size());
            assertThrows(IllegalStateException.class, () -> ProgramStart.run(application, () -> {
            }));
            assertFalse(application.getLicenseManager().isLicensed());
        }
        finally {
            ProgramStart.end(application);
        }
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        assertTrue(log.contains("Not activated: DragPayload does not run"));
        assertFalse(log.contains("Command API listening"));
    }
}
