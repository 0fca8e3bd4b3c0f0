package com.drarovan.flt.packaging.core;

import com.drarovan.base.io.DirectoryUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads a package file, the zip archive PackageWriter writes: the package's id, from the entry
 * ID_ENTRY that a package written with an id holds, and its files, the other entries.
 */
public final class PackageReader {
    /** The entry that holds the package's id as text ("vendor/name" or "vendor/name/version"). */
    public static final String ID_ENTRY = "package-id";

    private final File file;
    private final PackageId packageId;

    private PackageReader(File file, PackageId packageId) {
        this.file = file;
        this.packageId = packageId;
    }

    /**
     * Reads the package file's id; a file that is no zip archive fails with an IOException, one that
     * names no package, or an invalid one, with a PackageException.
     */
    public static PackageReader read(File file) throws PackageException, IOException {
        try (ZipFile zip = new ZipFile(file)) {
            final ZipEntry entry = zip.getEntry(ID_ENTRY);
            if (entry == null) {
                throw new PackageException(file + " is not a package file");
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return new PackageReader(file, PackageId.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim()));
            } catch (InvalidPackageIdException e) {
                throw new PackageException(e.getMessage());
            }
        }
    }

    public PackageId getPackageId() {
        return packageId;
    }

    public ContentPackageMetadata getMetadata() throws IOException {
        return describe(packageId, file);
    }

    /**
     * The package's entry for the archive: how many files of each kind it holds (by the folder they
     * lie in) and their size, made when the archive was written.
     */
    public static ContentPackageMetadata describe(PackageId id, File file) throws IOException {
        final Map<ContentType, Integer> counts = new EnumMap<>(ContentType.class);
        long size = 0L;
        try (ZipFile zip = new ZipFile(file)) {
            for (final Enumeration<? extends ZipEntry> it = zip.entries(); it.hasMoreElements(); ) {
                final ZipEntry entry = it.nextElement();
                final String folder = entry.getName().substring(0, Math.max(entry.getName().indexOf('/'), 0));
                for (final ContentType type : ContentType.values()) {
                    if (!entry.isDirectory() && type.getFolderName().equals(folder)) {
                        counts.merge(type, 1, Integer::sum);
                    }
                }
                size += Math.max(entry.getSize(), 0L);
            }
        }
        return new ContentPackageMetadata(id, id.getName(), "", null, null, List.of(), file.lastModified(), 0L, null, null,
            null, Set.of(), file.length(), size, counts);
    }

    /**
     * Unpacks the archive's files (its id aside) into the folder, which is made anew.
     */
    public static void extract(File file, File folder) throws IOException {
        if (folder.exists()) {
            DirectoryUtil.deleteDirectory(folder);
        }
        final Path target = folder.toPath().normalize();
        Files.createDirectories(target);
        try (ZipFile zip = new ZipFile(file)) {
            for (final Enumeration<? extends ZipEntry> it = zip.entries(); it.hasMoreElements(); ) {
                final ZipEntry entry = it.nextElement();
                final Path path = target.resolve(entry.getName()).normalize();
                if (!path.startsWith(target)) {
                    throw new IOException("Invalid entry " + entry.getName() + " in " + file);
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(path);
                } else if (!entry.getName().equals(ID_ENTRY)) {
                    Files.createDirectories(path.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, path);
                    }
                }
            }
        }
    }
}
