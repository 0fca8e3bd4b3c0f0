package com.drarovan.flt.app;

import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageReader;
import com.drarovan.flt.packaging.manager.RepositoryChecker;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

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
                    // A package that can't be read is left out; the others are listed.
                    try {
                        found.add(readEntry(vendor.getName(), file));
                    } catch (IOException | IllegalArgumentException e) {
                        Checks2.LOG.warn("Could not read the package " + file, e);
                    }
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

    private static ContentPackageMetadata readEntry(final String vendor, final File file) throws IOException {
        final String name = file.getName().substring(0, file.getName().length() - ".zip".length());
        return PackageReader.describe(new PackageId(vendor, name), file);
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
        PackageReader.extract(file, folder);
        return folder;
    }
}
