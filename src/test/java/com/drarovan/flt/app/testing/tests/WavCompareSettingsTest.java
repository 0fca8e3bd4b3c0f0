/*
 * Checks that loading a JSON file into a new WavCompareSettings changes only the keys the file
 * names and leaves the rest as the constructor set them.
 */
package com.drarovan.flt.app.testing.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ContentFormat;
import unnamed.WavCompareMethod;

class WavCompareSettingsTest {

    @Test
    void loadOverlaysTheKeysTheFileSets(@TempDir final Path dir) throws Exception {
        final Path file = dir.resolve("render.json");
        // The file names use-loop, to-time and compare-method; from-time and the open timeout are
        // absent, so the asserted 0.0 and 30 are the values a new instance starts with.
        Files.write(file, "{\"use-loop\": false, \"to-time\": 8.5, \"compare-method\": \"RMSEnvelope\"}"
            .getBytes(StandardCharsets.UTF_8));

        final WavCompareSettings settings = new WavCompareSettings();
        settings.load(ContentFormat.of(file.toFile()));

        assertFalse(settings.isUseLoop());
        assertEquals(0.0, settings.getFromTime());
        assertEquals(8.5, settings.getToTime());
        assertEquals(WavCompareMethod.RMSEnvelope, settings.getCompareMethod());
        assertEquals(30, settings.getOpenTimeout());
    }
}
