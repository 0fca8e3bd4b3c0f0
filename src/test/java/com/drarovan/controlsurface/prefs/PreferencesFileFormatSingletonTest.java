package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import com.drarovan.ramona.serial.UnknownClassNameException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PreferencesFileFormatSingletonTest {

    /** The start-up falls back to default preferences only on an IOException, so a file that holds no preferences must give one. */
    @Test
    void aFileHoldingNoPreferencesIsRefusedWithAnIOException(@TempDir final File directory) throws Exception {
        final File file = new File(directory, "5.0.7.prefs");
        Files.writeString(file.toPath(), "{\"class\":\"nothing.such\",\"class_id\":4242}");

        final IOException e = assertThrows(IOException.class, () -> PreferencesFileFormatSingleton.getInstance().read(file));
        assertInstanceOf(UnknownClassNameException.class, e.getCause());
    }
}
