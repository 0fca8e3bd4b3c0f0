/*
 * Tests layered file lookup across folders, where the first folder that holds a path serves it.
 * Also tests a file system opened from a zip archive, whose folder, once resolved, has all its
 * entries on disk.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CombinedFileSystemTest {
    @TempDir
    Path dir;

    @Test
    void theFirstFolderThatHoldsAPathServesIt() throws Exception {
        final File user = Files.createDirectories(dir.resolve("usb")).toFile();
        // createDirectories makes sounds/kits, and getParent gives the sounds folder, so files can
        // be written both at its top and in kits.
        final File sounds = Files.createDirectories(dir.resolve("sounds/kits")).getParent().toFile();
        Files.writeString(user.toPath().resolve("a.wav"), "user");
        Files.writeString(sounds.toPath().resolve("a.wav"), "shipped");
        Files.writeString(sounds.toPath().resolve("kits/b.wav"), "kit");

        final VirtualFileSystem combined = CombinedFileSystem.of(ContentFormat.forDirectory(user).toFileSystem(),
            ContentFormat.forDirectory(sounds).toFileSystem());
        // a.wav exists in both folders; the user folder is listed first, so its bytes are the ones
        // read.
        assertArrayEquals("user".getBytes(), combined.readBytes(FilePath.of("a.wav")));
        // kits/b.wav is only in the sounds folder, so the lookup falls through to it and gives its
        // real file.
        assertEquals(new File(sounds, "kits/b.wav"), combined.resolveFile(FilePath.of("kits/b.wav")));
        assertFalse(combined.contains(FilePath.of("c.wav")));
    }

    @Test
    void aFolderOfAnArchiveComesWithAllItsEntriesAfterOneOfThemWasResolved() throws Exception {
        // The archive has no .zip extension; ArchiveFileSystem.open is given the file directly.
        final File zip = dir.resolve("nitro-std").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (final String name : List.of("std/a.nitro", "std/b.nitro")) {
                out.putNextEntry(new ZipEntry(name));
                // Each entry's bytes are its own name, so the text read back shows which entry was
                // served.
                out.write(name.getBytes());
            }
        }

        final VirtualFileSystem archive = ArchiveFileSystem.open(zip);
        assertEquals("std/a.nitro", Files.readString(archive.resolveFile(FilePath.of("std/a.nitro")).toPath()));
        final File folder = archive.resolveFile(FilePath.of("std"));
        // b.nitro was never resolved on its own, yet it is on disk inside the folder resolved for
        // std.
        assertEquals("std/b.nitro", Files.readString(new File(folder, "b.nitro").toPath()));
    }
}
