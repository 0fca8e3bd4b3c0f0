/*
 * Checks how recent recordings are found and measured under a root folder. Each recording is a
 * subfolder holding an info file and an audio file of a chosen size; the info file's modification
 * time serves as the recording's time. A scan with a cutoff lists matching folders newest first,
 * the total size sums every file below the root, and a path mapping walker rewrites the paths it
 * hands to a delegate visitor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecentRecordingsTest {

    /**
     * The info file is empty, so only its modification time carries data; the size goes into
     * take.wav alone.
     */
    private static void recording(Path root, String name, long timestamp, int size) throws IOException {
        final Path dir = Files.createDirectories(root.resolve(name));
        final Path info = Files.write(dir.resolve("info"), new byte[0]);
        Files.setLastModifiedTime(info, FileTime.fromMillis(timestamp));
        Files.write(dir.resolve("take.wav"), new byte[size]);
    }

    private static List<String> names(RecentRecordings recordings) {
        final List<String> names = new ArrayList<>();
        for (RecentEntry e : recordings.getEntries())
            names.add(e.getFolder().getName());
        return names;
    }

    @Test
    void scanListsRecordingFoldersNewestFirst(@TempDir Path root) throws IOException {
        recording(root, "a", 1_000_000L, 1);
        recording(root, "b", 3_000_000L, 1);
        recording(root, "c", 2_000_000L, 1);
        // Times are 1, 3 and 2 million milliseconds for a, b and c, so newest first gives b, c, a.
        final RecentRecordings recordings = new RecentRecordings(ContentFormat.of(root.toFile()));

        // A cutoff of zero lets every folder with an info file through.
        recordings.scan(0L);

        assertEquals(List.of("b", "c", "a"), names(recordings));
    }

    @Test
    void scanSkipsFoldersWithoutInfoTheRecordingsFolderAndOlderOnes(@TempDir Path root) throws IOException {
        recording(root, "old", 1_000_000L, 1);
        recording(root, "new", 5_000_000L, 1);
        recording(root, "recordings", 9_000_000L, 1);
        Files.createDirectories(root.resolve("no-info"));
        final RecentRecordings recordings = new RecentRecordings(ContentFormat.of(root.toFile()));

        // With a cutoff of 2,000,000, old (1,000,000) is dropped and new (5,000,000) kept. The
        // folder named recordings is dropped despite having the newest time, and no-info has no
        // info file.
        recordings.scan(2_000_000L);

        assertEquals(List.of("new"), names(recordings));
    }

    @Test
    void totalSizeAddsEveryFileBelowTheRoot(@TempDir Path root) throws IOException {
        recording(root, "a", 1_000_000L, 10);
        recording(root, "b", 2_000_000L, 32);
        Files.write(root.resolve("loose.txt"), new byte[5]);

        // 10 and 32 bytes of audio plus the 5-byte loose file make 47; the empty info files add
        // nothing.
        assertEquals(47L, new RecentRecordings(ContentFormat.of(root.toFile())).computeTotalSize());
    }

    @Test
    void pathMappingWalkerHandsTheDelegateMappedPaths(@TempDir Path root) throws IOException {
        Files.createDirectories(root.resolve("d"));
        Files.write(root.resolve("d").resolve("f"), new byte[3]);
        final List<String> seen = new ArrayList<>();
        final FileFilter delegate = new FileFilter() {
            @Override
            public VisitResult visitDirectory(FilePath path) {
                seen.add("dir " + path);
                return VisitResult.CONTINUE;
            }

            @Override
            public VisitResult visitFile(FilePath path, FileInfo info) {
                seen.add("file " + path + " " + info.getSize());
                return VisitResult.CONTINUE;
            }

            @Override
            public VisitResult visitDirectoryEnd(FilePath path, VisitResult result) {
                seen.add("end " + path);
                return VisitResult.CONTINUE;
            }
        };
        // The mapper factory takes the base path given to walk and returns a function that
        // prefixes each relative path with it, so d becomes mapped/d.
        final PathMappingWalker walker = new PathMappingWalker(delegate,
            base -> path -> FilePath.of(base + "/" + path));

        walker.walk(ContentFormat.of(root.toFile()), FilePath.of("mapped"));

        // The delegate sees the directory, its file with its size of 3, and the directory's end,
        // in that order, all under the mapped base. The root itself is not reported.
        assertEquals(List.of("dir mapped/d", "file mapped/d/f 3", "end mapped/d"), seen);
    }
}
