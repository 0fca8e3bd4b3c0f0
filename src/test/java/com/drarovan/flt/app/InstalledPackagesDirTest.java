/*
 * Tests for moving a home folder from the old "1.0" layout into "5.0". The first case seeds "1.0"
 * with an installed-packages list, two content folders and an unrelated folder, runs the
 * migration, and checks three things: the content folders and the list are gone from "1.0", the
 * unrelated folder stays, and an InstalledPackagesDir over the home reads the package back. The
 * second case shows that the migration does nothing once "5.0" has its own installed-packages
 * file.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.manager.PackageLocation;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstalledPackagesDirTest {

    /**
     * Creates the missing parent folders first, so any nested path can be written in one call.
     */
    private static void write(Path file, String text) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    @Test
    void movesContentFoldersOfTheOldLayout(@TempDir Path home) throws IOException {
        write(home.resolve("1.0/.installed-packages"), "Drarovan/Essentials/1\n");
        write(home.resolve("1.0/samples/Drarovan/Kick.wav"), "kick");
        write(home.resolve("1.0/impulses/Hall.bwimpulse"), "hall");
        write(home.resolve("1.0/other/keep.txt"), "keep");

        InstalledPackagesDir.migrateLegacyLayout(home.toFile());

        assertEquals("kick", Files.readString(home.resolve("5.0/samples/Drarovan/Kick.wav")));
        assertEquals("hall", Files.readString(home.resolve("5.0/impulses/Hall.bwimpulse")));
        assertFalse(Files.exists(home.resolve("1.0/samples")));
        assertFalse(Files.exists(home.resolve("1.0/.installed-packages")));
        assertTrue(Files.exists(home.resolve("1.0/other/keep.txt")));
        final PackageLocation location = new InstalledPackagesDir(home.toFile());
        assertTrue(PackageLocation.containsPackages(location.getDirectory()));
        // The list's line "Drarovan/Essentials/1" is read back as vendor, name and version 1.
        assertEquals(List.of(new PackageId("Drarovan", "Essentials", 1)), location.getInstalledIds());
    }

    @Test
    void leavesAnAlreadyMigratedHomeAlone(@TempDir Path home) throws IOException {
        write(home.resolve("1.0/.installed-packages"), "");
        write(home.resolve("1.0/samples/Kick.wav"), "old");
        // An installed-packages file already in "5.0", even an empty one, is what marks the home
        // as migrated.
        write(home.resolve("5.0/.installed-packages"), "");

        InstalledPackagesDir.migrateLegacyLayout(home.toFile());

        assertTrue(Files.exists(home.resolve("1.0/samples/Kick.wav")));
        // Nothing was moved: the old sample stays in "1.0", and no samples folder appears in
        // "5.0".
        assertFalse(Files.exists(home.resolve("5.0/samples")));
    }
}
