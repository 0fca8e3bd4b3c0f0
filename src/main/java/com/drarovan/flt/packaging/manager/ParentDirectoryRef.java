package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageException;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A folder of package files as a place packages are offered from: each file in it that reads as a
 * package file (PackageReader) offers its package; other files are passed over.
 */
public class ParentDirectoryRef implements SourceScan
{
    private final File directory;
    private volatile List entries = List.of();
    private volatile Map<PackageId, File> files = Map.of();

    public ParentDirectoryRef(File directory)
    {
        this.directory = directory;
    }

    @Override
    public void scan()
    {
        final List found = new ArrayList();
        final Map<PackageId, File> byId = new HashMap<>();
        final File[] children = directory.listFiles(File::isFile);
        for (File file : children == null ? new File[0] : children)
        {
            try
            {
                final PackageReader reader = PackageReader.read(file);
                found.add(reader.getMetadata());
                byId.put(reader.getPackageId(), file);
            } catch (PackageException | IOException e)
            {
                // not a package file
            }
        }
        files = byId;
        entries = found;
    }

    @Override
    public List getEntries()
    {
        return entries;
    }

    /**
     * Unpacks the package file into "vendor/name" in the downloads folder.
     */
    @Override
    public File fetch(PackageId id, File downloads) throws IOException
    {
        final File file = files.get(id);
        if (file == null)
            throw new IOException(directory + " holds no package file of " + id);
        final File folder = new File(new File(downloads, id.getVendor()), id.getName());
        PackageReader.extract(file, folder);
        return folder;
    }
}
