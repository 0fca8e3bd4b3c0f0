/*
 * Tests that initLogging reads "log-config.json" from the directory given by "--log-dir". The
 * options it consumes are taken out of the argument list. The levels it sets apply per module,
 * with an invalid level falling back to the default. Any log already in the folder is kept as the
 * previous run's log.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.LogSink;
import unnamed.ModuleLogFilter;
import unnamed.StreamWorker;
import unnamed.ThreadPool;

class LogSetupTest {
    @Test
    void logConfigInTheLogDirectorySetsTheLevelsAndTheLastRunIsKept(@TempDir final File directory) throws Exception {
        Files.writeString(new File(directory, "log-config.json").toPath(),
            "{\"default-log-level\": \"warn\", \"nitro\": \"debug\", \"app\": \"loud\"}");
        Files.writeString(new File(directory, "DrarovanStudio.log").toPath(), "last run\n");
        // The list must be mutable, because initLogging removes the options it consumes; only the
        // project path is left.
        final List<String> args = new ArrayList<>(List.of("--log-dir", directory.getPath(), "song.bwproject"));
        try {
            DrarovanStudioMain.initLogging("", args);
            assertEquals(List.of("song.bwproject"), args);
            assertTrue(StreamWorker.get("nitro").isEnabled(ThreadPool.DEBUG));
            // "loud" is not a level, so "app" falls back to the default "warn": INFO is off and
            // WARN is on.
            assertFalse(StreamWorker.get("app").isEnabled(ThreadPool.INFO));
            assertTrue(StreamWorker.get("app").isEnabled(ThreadPool.WARN));
        }
        finally {
            // Resets the static filter and log file that initLogging set, so this directory's
            // setup does not carry over into later code in the same JVM.
            StreamWorker.install(new ModuleLogFilter(LogSink.CONSOLE));
            DrarovanStudioMain.logFile = null;
        }
        // The old log is moved aside as the previous run. The new log starts empty and reports the
        // invalid level as a warning.
        assertEquals("last run\n", Files.readString(new File(directory, "DrarovanStudio-previous-run.log").toPath()));
        final String log = Files.readString(new File(directory, "DrarovanStudio.log").toPath());
        assertFalse(log.contains("last run"));
        assertTrue(log.contains("WARN app: Invalid log level for module app: loud"));
    }
}
