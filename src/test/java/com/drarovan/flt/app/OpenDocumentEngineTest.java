package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.engine.standin.StandInAudioEngine;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ClientConnection;
import unnamed.EngineController;
import unnamed.EngineSettings;

/**
 * The open document's engine, behind the licence step: the stand-in engine is launched for the
 * document's service and let go at the end.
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
        try {
            final ClientConnection connection = engine.waitForEngine(30000);
            assertNotNull(connection);
            // The engine connected to the service of the document the start opened, which gave it the project.
            ProgramStart.run(application, () -> {
                final ProjectDocument document = (ProjectDocument) application.getCurrentTrackRef();
                assertEquals(application.findConnection(document).getPort(), engine.getPort());
                assertSame(document.getProject(), connection.getRootObject());
            });
        } finally {
            ProgramStart.end(application);
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
        // The application stopped and let the engine go.
        assertFalse(engine.isRunning());
    }
}
