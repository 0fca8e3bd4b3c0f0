package com.drarovan.flt.app;

import com.drarovan.base.io.DirectoryUtil;
import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.ContentType;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.manager.RepositoryChecker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.Checks2;

/**
 * The package repository at a location (a URL): a folder per vendor, holding each package of the
 * vendor as "name.zip", the archive PackageBuilder builds and publishes. Only a location on this
 * machine (a file: URL) can be read; another is reported on each scan and offers no package.
 */
public class DefaultRepositoryChecker implements RepositoryChecker {
    private final String location;
    private final boolean checkImmediately;
    private volatile List entries = List.of();

    public DefaultRepositoryChecker(final String location, final boolean checkImmediately) {
        this.location = location;
        this.checkImmediately = checkImmediately;
    }

    @Override
    public boolean isCheckImmediately() {
        return this.checkImmediately;
    }

    @Override
    public void scan() {
        final List<ContentPackageMetadata> found = new ArrayList<>();
        try {
            final File[] vendors = getFolder().listFiles(File::isDirectory);
            if (vendors == null) {
                throw new IOException("no such folder");
            }
            for (final File vendor : vendors) {
                final File[] packages = vendor.listFiles((dir, name) -> name.endsWith(".zip"));
                for (final File file : packages == null ? new File[0] : packages) {
                    found.add(readEntry(vendor.getName(), file));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            Checks2.LOG.warn("Could not read the package repository " + this.location, e);
        }
        this.entries = found;
    }

    private File getFolder() {
        return new File(URI.create(this.location));
    }

    /**
     * The package's entry: how many files of each kind it holds (by the folder they lie in) and their
     * size, made when the archive was written.
     */
    private static ContentPackageMetadata readEntry(final String vendor, final File file) throws IOException {
        final String name = file.getName().substring(0, file.getName().length() - ".zip".length());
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
        return new ContentPackageMetadata(new PackageId(vendor, name), name, "", null, null, List.of(),
            file.lastModified(), 0L, null, null, null, Set.of(), file.length(), size, counts);
    }

    @Override
    public List getEntries() {
        return this.entries;
    }

    /**
     * Unpacks the package's archive into "vendor/name" in the downloads folder, in place of what an
     * earlier fetch left there.
     */
    @Override
    public File fetch(final PackageId id, final File downloads) throws IOException {
        final File file = new File(new File(getFolder(), id.getVendor()), id.getName() + ".zip");
        final File folder = new File(new File(downloads, id.getVendor()), id.getName());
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
                    continue;
                }
                Files.createDirectories(path.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, path);
                }
            }
        }
        return folder;
    }
}
