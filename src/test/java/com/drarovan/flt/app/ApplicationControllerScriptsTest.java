package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import com.drarovan.flt.app.testing.TestApplication;
import com.drarovan.flt.app.testing.tests.ControllerTests;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AsyncTaskHandle;
import unnamed.ControllerDefinition;

/**
 * The application, as the program's own controller tests see it, lists the controller scripts of
 * the user's script folder among its controllers and starts one: its init runs and prints to the
 * application's console.
 */
class ApplicationControllerScriptsTest {
    @Test
    void aScriptInTheUsersScriptFolderIsListedAndStarts(@TempDir final File home) throws Exception {
        final String userHome = System.getProperty("user.home");
        final PrintStream out = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // A release build: the script folder is scanned, not watched.
        // One application per process: the context an earlier test's application set is let go first.
        final java.lang.reflect.Field context = unnamed.CurrentContext.class.getDeclaredField("current");
        context.setAccessible(true);
        context.set(null, null);
        final MainApplication application = new MainApplication(new String[0], new String[0]) {
            @Override
            public boolean isDevBuild() {
                return false;
            }
        };
        try {
            final File scripts = application.getControllerScriptsDirectory();
            assertTrue(scripts.mkdirs());
            Files.writeString(new File(scripts, "Pad Twelve.control.js").toPath(),
                "loadAPI(11);\nfunction init() { host.println('ready'); }\n");

            final TestApplication tested = new ControllerTests().getApplication();
            final List<ControllerDefinition> controllers = tested.getControllerService().getDefinitions();
            assertEquals(1, controllers.size());
            assertEquals("Pad Twelve", controllers.get(0).getName());
            final AsyncTaskHandle initialized = new AsyncTaskHandle();
            System.setOut(new PrintStream(console, true));
            tested.startController(controllers.get(0), initialized);

            assertTrue(initialized.isCompleted());
            assertEquals("Pad Twelve: ready", console.toString().trim());
        } finally {
            System.setOut(out);
            application.shutdown();
            application.getTimer().cancel();
            DrarovanStudioMain.logFile = logFile;
            System.setProperty("user.home", userHome);
        }
    }
}
