/*
 * Presents a zip archive as a read-only file tree. The constructor scans every entry name once to
 * record the folders they imply, because an archive need not hold its own folder entries; contains
 * and list answer from those names. readBytes reads an entry into memory. resolveFile copies
 * entries into one temporary folder, created on its first call and shared by later calls.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A file system read from a zip archive. Entries are read from the archive; a file asked for by
 * {@link #resolveFile} is unpacked into a temporary folder first.
 */
public final class ArchiveFileSystem implements VirtualFileSystem {
    /**
     * Every read goes through this archive; resolveFile and list enumerate its entries again on
     * each call.
     */
    private final ZipFile archive;
    /**
     * Holds the path of each folder that some entry lies below, with the root excluded.
     */
    private final Set<String> folders = new LinkedHashSet<>();
    /**
     * Stays null until the first resolveFile call creates it; that method's synchronization guards
     * it.
     */
    private File unpackFolder;

    private ArchiveFileSystem(final ZipFile archive) {
        this.archive = archive;
        final Enumeration<? extends ZipEntry> entries = archive.entries();
        while (entries.hasMoreElements()) {
            FilePath path = FilePath.of(entries.nextElement().getName()).getParent();
            // For an entry "a/b/c.txt" the loop adds "a/b" and then "a", and stops at the root.
            while (path != null && !path.isRoot()) {
                folders.add(path.toString());
                path = path.getParent();
            }
        }
    }

    /**
     * Opens the archive at the given file.
     *
     * @throws IOException when the file can't be read or is no zip archive.
     */
    public static ArchiveFileSystem open(final File file) throws IOException {
        return new ArchiveFileSystem(new ZipFile(file));
    }

    @Override
    public String getDescription() {
        return archive.getName();
    }

    @Override
    public boolean contains(final FilePath filePath) {
        // Root always counts, and a folder that only appears in entry paths counts through the
        // set.
        return filePath.isRoot() || isFolder(filePath) || archive.getEntry(filePath.toString()) != null;
    }

    private boolean isFolder(final FilePath filePath) {
        return folders.contains(filePath.toString());
    }

    @Override
    public byte[] readBytes(final FilePath filePath) {
        final ZipEntry entry = archive.getEntry(filePath.toString());
        if (entry == null || entry.isDirectory()) {
            throw new UncheckedIOException(new FileNotFoundException(filePath + " in " + archive.getName()));
        }
        try (InputStream in = archive.getInputStream(entry)) {
            return in.readAllBytes();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The file of the entry, unpacked on first use; a folder comes with the entries below it.
     */
    @Override
    public synchronized File resolveFile(final FilePath filePath) {
        try {
            if (unpackFolder == null) {
                unpackFolder = Files.createTempDirectory("archive").toFile();
                unpackFolder.deleteOnExit();
            }
            final File file = new File(unpackFolder, filePath.toString());
            // An entry already unpacked is returned without reading the archive again; a folder is
            // never a plain file, so each call for one unpacks its entries again.
            if (!file.isFile()) {
                final Enumeration<? extends ZipEntry> entries = archive.entries();
                // With the root the prefix is empty, so every file entry matches and the whole
                // archive is unpacked.
                final String prefix = filePath.isRoot() ? "" : filePath + "/";
                while (entries.hasMoreElements()) {
                    final ZipEntry entry = entries.nextElement();
                    final String name = entry.getName();
                    // Folder entries are skipped, since mkdirs creates the folders of the files
                    // below them.
                    if (entry.isDirectory() || !(name.equals(filePath.toString()) || name.startsWith(prefix))) {
                        continue;
                    }
                    final File target = new File(unpackFolder, name);
                    // Skips entries whose names would resolve outside the unpack folder, for
                    // example names holding "..".
                    if (!target.toPath().normalize().startsWith(unpackFolder.toPath())) {
                        continue;
                    }
                    target.getParentFile().mkdirs();
                    try (InputStream in = archive.getInputStream(entry)) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // When no entry matched, the returned file does not exist and no error is raised.
            return file;
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<String> list(final FilePath folder) {
        final Set<String> names = new LinkedHashSet<>();
        final int depth = folder.getComponentCount();
        final Enumeration<? extends ZipEntry> entries = archive.entries();
        while (entries.hasMoreElements()) {
            final FilePath path = FilePath.of(entries.nextElement().getName());
            // Listing "a" (depth 1) with the entry "a/b/c.txt" (3 components) climbs up to "a/b"
            // and adds "b", and the set drops the repeats.
            if (path.getComponentCount() > depth && path.startsWith(folder)) {
                FilePath child = path;
                while (child.getComponentCount() > depth + 1) {
                    child = child.getParent();
                }
                names.add(child.getLastComponent());
            }
        }
        return new ArrayList<>(names);
    }
}
