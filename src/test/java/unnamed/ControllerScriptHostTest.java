/*
 * Builds a script host over a temporary folder, scans it and checks three things: which controller
 * scripts load, what their init prints, and which API calls their declared version allows. scan
 * attaches two listeners before scanning. One collects console lines and the other collects loaded
 * scripts, so both lists are filled by the time scan returns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.api.PlatformType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Controller scripts in a script folder are found by the scanner, loaded in JavaScript, listed among
 * the program's controllers and run against their host; what they print reaches the console.
 */
class ControllerScriptHostTest {
    /**
     * Set values appear as key: value; a cleared value adds only the first line of its previous
     * text.
     */
    private final List<String> console = new ArrayList<>();
    private final List<ControllerScript> loaded = new ArrayList<>();

    /**
     * The result listener must be added before scan() so the successes of this scan are heard.
     */
    private ControllerScriptHost scan(final File folder) {
        final ControllerScriptHost scripts = new ControllerScriptHost(new StringPairListener() {
            @Override
            public void onValueSet(final String key, final String value) {
                console.add(key + ": " + value);
            }

            @Override
            public void onValueCleared(final String key, final String prevValue) {
                // Keeps only the text before the first newline, which the error test then matches
                // with startsWith and endsWith.
                console.add(prevValue.substring(0, prevValue.indexOf('\n')));
            }
        }, null, null);
        scripts.addSearchPath(ContentFormat.of(folder), false);
        scripts.addListener(new ResultListener2() {
            @Override
            public void onSuccess(final ControllerScript script) {
                loaded.add(script);
            }

            @Override
            public void onFailure(final ControllerScript script) {
            }

            @Override
            public void onError(final ControllerScript script, final IOException error) {
            }

            @Override
            public void onTransition(final ControllerScript script, final ControllerScript replacement) {
            }
        });
        scripts.scan();
        return scripts;
    }

    @Test
    void aScriptInTheFolderIsLoadedAndItsInitReachesTheHost(@TempDir final File folder) throws IOException {
        // The file name without .control.js becomes the controller's name. loadAPI(11) sets the
        // version that the calls in init are checked against.
        Files.writeString(new File(folder, "Pad Twelve.control.js").toPath(), "loadAPI(11);\n"
            + "function init() {\n"
            + "   host.getMidiInPort(0).createAbsoluteCCValueMatcher(7);\n"
            + "   host.println('ready');\n"
            + "}\n");
        // This file is not a .control.js file, so the scan passes it over and only one script
        // loads.
        Files.writeString(new File(folder, "notes.txt").toPath(), "not a script");

        // The service lists the controllers of the scanned scripts as its definitions, so the one
        // loaded script gives the only definition.
        final ControllerService controllers = new ControllerService(new ExtensionRegistry(null, null), scan(folder),
            PlatformType.LINUX);
        assertEquals(1, loaded.size());
        assertEquals(List.of(loaded.get(0).getController()), controllers.getDefinitions());
        assertEquals("Pad Twelve", controllers.getDefinitions().get(0).getName());
        ((ScriptControllerHost) loaded.get(0)).init();

        // host.println reaches the console listener as the script's name and the printed text.
        assertEquals(List.of("Pad Twelve: ready"), console);
    }

    @Test
    void theApiVersionAScriptAsksForBoundsWhatItMayUse(@TempDir final File folder) throws IOException {
        // Version 10 loads, but its init calls something that needs version 11.
        Files.writeString(new File(folder, "Old.control.js").toPath(),
            "loadAPI(10); function init() { host.getMidiInPort(0).createAbsoluteCCValueMatcher(7); }");
        // A script asking for version 19 fails to load and is reported on the console, so only Old
        // loads.
        Files.writeString(new File(folder, "Future.control.js").toPath(), "loadAPI(19);");

        scan(folder);

        assertEquals(1, loaded.size());
        assertTrue(console.get(0).startsWith("Error loading control surface script information for "), console.get(0));
        assertTrue(console.get(0).endsWith("Future.control.js"), console.get(0));
        // The version check happens when init makes the call, not when the script loads.
        final BankStateException refused = assertThrows(BankStateException.class, ((ScriptControllerHost) loaded.get(0))::init);
        assertEquals("This call needs API version 11 or later, but the script uses version 10", refused.getMessage());
    }
}
