package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Copying and deleting whole folders.
 */
public final class DirectoryUtil {

    private DirectoryUtil() {
    }

    /**
     * Whether the file lies somewhere inside the folder (the folder itself doesn't count).
     */
    public static boolean isInside(final File folder, final File file) {
        final Path folderPath = FileUtil.normalize(folder).toPath();
        final Path filePath = FileUtil.normalize(file).toPath();
        return !filePath.equals(folderPath) && filePath.startsWith(folderPath);
    }

    /**
     * Copies the folder with all it holds to the target, which is made when missing.
     */
    public static void copyDirectory(final File from, final File to) throws CouldNotCopyDirectoryException {
        final Path source = from.toPath();
        try (Stream<Path> paths = Files.walk(source)) {
            for (final Path path : (Iterable<Path>)paths::iterator) {
                final Path target = to.toPath().resolve(source.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target);
                }
            }
        } catch (final IOException e) {
            throw new CouldNotCopyDirectoryException("Could not copy " + from + " to " + to + ": " + e);
        }
    }

    /**
     * Deletes the folder with all it holds; a missing folder is left as it is.
     */
    public static void deleteDirectory(final File folder) throws CouldNotDeleteDirectoryException {
        if (!folder.exists()) {
            return;
        }
        try (Stream<Path> paths = Files.walk(folder.toPath())) {
            final List<Path> deepestFirst = paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
            for (final Path path : deepestFirst) {
                Files.delete(path);
            }
        } catch (final IOException e) {
            throw new CouldNotDeleteDirectoryException("Could not delete " + folder + ": " + e);
        }
    }
}
