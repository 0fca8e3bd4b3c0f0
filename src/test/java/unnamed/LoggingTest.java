/*
 * Checks several logging pieces: level names parsed by ThreadPool.fromName, per-module filtering
 * in ModuleLogFilter, a filter installed through StreamWorker reaching a file sink, and launch
 * argument cleanup. The installed-filter test puts back the previous filter in finally, so later
 * tests keep the global filter they started with.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggingTest {
    @TempDir
    Path dir;

    @Test
    void levelNamesFromLogConfig() {
        assertEquals(ThreadPool.TRACE, ThreadPool.fromName("trace"));
        // Name matching ignores case and accepts Warning for WARN; an empty or unknown name gives
        // null.
        assertEquals(ThreadPool.WARN, ThreadPool.fromName("Warning"));
        assertNull(ThreadPool.fromName(""));
        assertNull(ThreadPool.fromName("loud"));
    }

    @Test
    void moduleLevelOverridesDefault() {
        List<String> written = new ArrayList<>();
        ModuleLogFilter filter = new ModuleLogFilter((level, module, message, error) -> written.add(module + ":" + message));
        filter.setDefaultLevel(ThreadPool.WARN);
        filter.setModuleLevel("nitro", ThreadPool.DEBUG);
        // The WARN default drops INFO from app. The DEBUG override for nitro keeps DEBUG but drops
        // TRACE, and ERROR passes the default, so two messages remain in order.
        filter.write(ThreadPool.INFO, "app", "dropped", null);
        filter.write(ThreadPool.DEBUG, "nitro", "kept", null);
        filter.write(ThreadPool.TRACE, "nitro", "dropped", null);
        filter.write(ThreadPool.ERROR, "app", "kept", null);
        assertEquals(List.of("nitro:kept", "app:kept"), written);
    }

    @Test
    void installedFilterReachesFileAndEarlierLoggers() throws IOException {
        // The logger is fetched before the filter is installed, which checks that installing
        // reaches loggers that already exist.
        StreamWorker logger = StreamWorker.get("extension-registry");
        File logFile = dir.resolve("DrarovanStudio.log").toFile();
        // Text already in the file checks that opening the sink starts the file afresh rather than
        // appending.
        Files.writeString(logFile.toPath(), "last run\n");
        FileLogSink sink = FileLogSink.open(logFile);
        ModuleLogFilter filter = new ModuleLogFilter(sink);
        filter.setDefaultLevel(ThreadPool.TRACE);
        ModuleLogFilter before = StreamWorker.getFilter();
        StreamWorker.install(filter);
        try {
            // Installing a TRACE filter is expected to also set the level that ThreadPool.current
            // reports.
            assertEquals(ThreadPool.TRACE, ThreadPool.current());
            logger.error("Error scanning", new IOException("disk gone"));
        }
        finally {
            // The previous filter is restored before the sink closes, so the global filter does
            // not keep pointing at a closed sink.
            StreamWorker.install(before);
            sink.close();
        }
        String text = Files.readString(logFile.toPath(), StandardCharsets.UTF_8);
        assertFalse(text.contains("last run"));
        assertTrue(text.contains("ERROR extension-registry: Error scanning"));
        assertTrue(text.contains("java.io.IOException: disk gone"));
    }

    @Test
    void launchArgumentsDropProcessSerialNumber() {
        List<String> args = new ArrayList<>(List.of("-psn_0_12345", "song.dsp"));
        // The argument starting with -psn_ is removed from the list in place, leaving only the
        // song file argument.
        LaunchArguments.process(args);
        assertEquals(List.of("song.dsp"), args);
    }
}
