package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CombinedFileSystemTest {
    @TempDir
    Path dir;

    @Test
    void theFirstFolderThatHoldsAPathServesIt() throws Exception {
        final File user = Files.createDirectories(dir.resolve("usb")).toFile();
        final File sounds = Files.createDirectories(dir.resolve("sounds/kits")).getParent().toFile();
        Files.writeString(user.toPath().resolve("a.wav"), "user");
        Files.writeString(sounds.toPath().resolve("a.wav"), "shipped");
        Files.writeString(sounds.toPath().resolve("kits/b.wav"), "kit");

        final VirtualFileSystem combined = CombinedFileSystem.of(ContentFormat.forDirectory(user).toFileSystem(),
            ContentFormat.forDirectory(sounds).toFileSystem());
        assertArrayEquals("user".getBytes(), combined.readBytes(FilePath.of("a.wav")));
        assertEquals(new File(sounds, "kits/b.wav"), combined.resolveFile(FilePath.of("kits/b.wav")));
        assertFalse(combined.contains(FilePath.of("c.wav")));
    }
}
