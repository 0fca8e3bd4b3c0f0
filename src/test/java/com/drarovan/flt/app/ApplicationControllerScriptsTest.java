package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;

import com.drarovan.flt.app.testing.TestApplication;
import com.drarovan.flt.app.testing.tests.ControllerTests;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AsyncTaskHandle;
import unnamed.ControllerDefinition;
import unnamed.CrashOnMidiDefinition;

/**
 * The application, started behind the licence step (ProgramStart) and as the program's own
 * controller tests see it, lists the controller scripts of the user's script folder and the
 * controller extensions of the extension folder among its controllers and starts them: each init
 * runs against its host and prints to the application's console.
 */
class ApplicationControllerScriptsTest {
    /** The extension the test's extension file lists: on init it prints through the host it was made for. */
    public static final class Ready extends CrashOnMidiDefinition {
        @Override
        public String getName() {
            return "Ready";
        }

        @Override
        public ControllerExtension createInstance(final ControllerHost host) {
            return new ControllerExtension(this, host) {
                @Override
                public void init() {
                    getHost().println("ready");
                }

                @Override
                public void exit() {
                }

                @Override
                public void flush() {
                }
            };
        }
    }

    @Test
    void aScriptAndAnExtensionInTheUsersFoldersAreListedAndStart(@TempDir final File home) throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        final MainApplication application = ProgramStart.begin(home);
        try {
            // The user's script and extension, before the start completes.
            ProgramStart.run(application, () -> {
                final File scripts = application.getControllerScriptsDirectory();
                // The program made the user's folder at its start.
                assertTrue(scripts.isDirectory());
                Files.writeString(new File(scripts, "Pad Twelve.control.js").toPath(),
                    "loadAPI(11);\nfunction init() { host.println('ready'); }\n");
                application.getExtensionsDirectory().mkdirs();
                try (JarOutputStream extension = new JarOutputStream(Files.newOutputStream(
                        new File(application.getExtensionsDirectory(), "Ready.bwextension").toPath()))) {
                    extension.putNextEntry(new JarEntry("META-INF/services/com.drarovan.extension.ExtensionDefinition"));
                    extension.write(Ready.class.getName().getBytes(StandardCharsets.UTF_8));
                }
            });
            ProgramStart.finishStartup(application);

            final TestApplication tested = new ControllerTests().getApplication();
            final List<ControllerDefinition> controllers = ProgramStart.call(application,
                () -> tested.getControllerService().getDefinitions());
            // The extension, the script the program ships, then the user's script.
            assertEquals(List.of("Ready", "Example Pad", "Pad Twelve"), controllers.stream().map(ControllerDefinition::getName).toList());
            final AsyncTaskHandle initialized = new AsyncTaskHandle();
            final AsyncTaskHandle extensionInitialized = new AsyncTaskHandle();
            System.setOut(new PrintStream(console, true));
            ProgramStart.run(application, () -> {
                tested.startController(controllers.get(2), initialized);
                tested.startController(controllers.get(0), extensionInitialized);
            });

            assertTrue(initialized.isCompleted());
            assertTrue(extensionInitialized.isCompleted());
            assertEquals(List.of("Pad Twelve: ready", "Ready: ready"), console.toString().lines().toList());
        } finally {
            System.setOut(out);
            ProgramStart.end(application);
        }
    }
}
