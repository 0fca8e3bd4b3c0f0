/*
 * Tests PackageLocation, which keeps installed packages in folders under a home directory. install
 * copies a package's folder in under its id, and getInstalledIds and getInstalledEntries list what
 * is there. remove deletes by id with or without version, while resolve and findId map between
 * packaged file ids and files on disk. Installing a newer version replaces the older one, and
 * lookups with an older id reach the newer files. A fresh PackageLocation on the same home sees
 * the same packages, so the state lives on disk.
 */
package com.drarovan.flt.packaging.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.ContentType;
import com.drarovan.flt.packaging.core.PackageEntry;
import com.drarovan.flt.packaging.core.PackageId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackageLocationTest
{
    /**
     * Two versions of one package plus a second package, to tell version handling apart from plain
     * lookup.
     */
    private static final PackageId ESSENTIALS_1 = new PackageId("Drarovan", "Essentials", 1);
    private static final PackageId ESSENTIALS_2 = new PackageId("Drarovan", "Essentials", 2);
    private static final PackageId DRUMS = new PackageId("Drarovan", "Drums", 1);

    private static File contents(Path dir, String name, String text) throws IOException
    {
        // Each call builds a separate folder under download/name holding one impulse file with the
        // given text, so versions and installed sizes can be told apart.
        final Path pack = dir.resolve("download").resolve(name);
        Files.createDirectories(pack.resolve("Impulses/Halls"));
        Files.writeString(pack.resolve("Impulses/Halls/Hall.bwimpulse"), text);
        return pack.toFile();
    }

    @Test
    void installsListsAndRemovesPackages(@TempDir Path dir) throws IOException
    {
        // The home folder is not created up front; containsPackages stays false and the list empty
        // until a first install.
        final File home = dir.resolve("5.0").toFile();
        final PackageLocation location = new PackageLocation(home);
        assertFalse(PackageLocation.containsPackages(home));
        assertEquals(List.of(), location.getInstalledIds());

        location.install(ESSENTIALS_1, contents(dir, "e1", "one"));
        location.install(DRUMS, contents(dir, "d1", "drums"));
        assertTrue(PackageLocation.containsPackages(home));
        // A new object over the same home reads the installed list back from disk, with Essentials
        // before Drums.
        assertEquals(List.of(ESSENTIALS_1, DRUMS), new PackageLocation(home).getInstalledIds());

        // Removing by an id without version takes out whichever version is installed, here version
        // 1.
        location.remove(new PackageId("Drarovan", "Essentials"));
        assertEquals(List.of(DRUMS), location.getInstalledIds());
        assertFalse(location.getPackageFolder(ESSENTIALS_1).exists());
        assertTrue(location.getPackageFolder(DRUMS).isDirectory());

        location.remove(DRUMS);
        assertEquals(List.of(), location.getInstalledIds());
        // Once the vendor's last package is gone, its vendor folder is removed too.
        assertFalse(new File(home, "Drarovan").exists());
    }

    @Test
    void installedEntriesTellWhatEachPackageFolderHolds(@TempDir Path dir) throws IOException
    {
        final PackageLocation location = new PackageLocation(dir.resolve("5.0").toFile());
        location.install(ESSENTIALS_2, contents(dir, "e2", "four"));
        location.install(DRUMS, contents(dir, "d1", "drums"));

        final List entries = location.getInstalledEntries();
        assertEquals(2, entries.size());
        // Asking with version 1 still returns the entry for installed version 2, since the lookup
        // matches on vendor and name.
        final ContentPackageMetadata essentials = (ContentPackageMetadata) location.getEntryFor(ESSENTIALS_1);
        assertEquals(ESSENTIALS_2, essentials.getId());
        assertEquals("Essentials", essentials.getName());
        // The counts come from the folder contents: one impulse file and no presets, so the preset
        // count is null.
        assertEquals(1, essentials.getImpulseCount().getCount());
        assertNull(essentials.getPresetCount());
        // Installed size is the byte count of the files: the text four is 4 bytes.
        assertEquals(4L, essentials.getInstalledSize());
        assertNull(location.getEntryFor(new PackageId("Drarovan", "Strings", 1)));
    }

    @Test
    void newerVersionReplacesTheInstalledOne(@TempDir Path dir) throws IOException
    {
        final PackageLocation location = new PackageLocation(dir.resolve("5.0").toFile());
        location.install(ESSENTIALS_1, contents(dir, "e1", "one"));
        // Installing version 2 over version 1 leaves only version 2 in the list.
        location.install(ESSENTIALS_2, contents(dir, "e2", "two"));
        assertEquals(List.of(ESSENTIALS_2), location.getInstalledIds());
        // An entry naming version 1 resolves into installed version 2, whose file holds two.
        final File hall = location.resolve(new PackageEntry(ESSENTIALS_1, ContentType.IMPULSES, "Impulses/Halls/Hall.bwimpulse"));
        assertEquals("two", Files.readString(hall.toPath()));
    }

    @Test
    void resolvesPackagedFilesBothWays(@TempDir Path dir) throws IOException
    {
        final PackageLocation location = new PackageLocation(dir.resolve("5.0").toFile());
        location.install(ESSENTIALS_1, contents(dir, "e1", "one"));
        final PackageEntry id = new PackageEntry(ESSENTIALS_1, ContentType.IMPULSES, "Impulses/Halls/Hall.bwimpulse");
        final File file = location.resolve(id);
        assertTrue(file.isFile());
        assertEquals(id, location.findId(file));
        // A file outside the location, such as the download copy, has no packaged id.
        assertNull(location.findId(dir.resolve("download/e1/Impulses/Halls/Hall.bwimpulse").toFile()));
        // A file of a newer version than the one installed is not found.
        assertNull(location.resolve(new PackageEntry(ESSENTIALS_2, ContentType.IMPULSES, "Impulses/Halls/Hall.bwimpulse")));
    }
}
