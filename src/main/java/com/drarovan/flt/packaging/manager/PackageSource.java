/*
 * Merges several package locations into one source. getEntries and fetch both read what each
 * location's getEntries reports, so a scan is needed before they reflect what the locations offer
 * now.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageMetadata;
import com.drarovan.flt.packaging.core.PackageUtil;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A named source of packages over its locations (a package repository, a folder): a scan scans
 * every location; where two offer the same package, the one earlier in the list wins.
 */
public class PackageSource extends ModelObject implements SourceRef, SourceHandle
{
    private final String name;
    private final List<SourceScan> locations;

    public PackageSource(String name, List locations)
    {
        this.name = name;
        // Copied so that later changes to the caller's list do not change which locations this
        // source searches.
        this.locations = new ArrayList<>(locations);
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public List getLocations()
    {
        return locations;
    }

    @Override
    public int getKind()
    {
        // Kind 1 only when the source wraps exactly one FileItem; for example, two locations give
        // 0 even when the first is a FileItem.
        return locations.size() == 1 && locations.get(0) instanceof FileItem ? 1 : 0;
    }

    @Override
    public Object getItem(int index)
    {
        return locations.get(index);
    }

    @Override
    public List getPacks()
    {
        return getEntries();
    }

    @Override
    public void scan()
    {
        for (SourceScan location : locations)
            location.scan();
    }

    @Override
    public List getEntries()
    {
        final List<PackageMetadata> entries = new ArrayList<>();
        for (SourceScan location : locations)
        {
            for (PackageMetadata entry : (List<PackageMetadata>) location.getEntries())
            {
                // An id already taken from an earlier location is skipped, so for locations A then
                // B offering the same package, A's entry stays.
                if (PackageUtil.findById(entries, entry.getId()) == null)
                    entries.add(entry);
            }
        }
        return entries;
    }

    @Override
    public File fetch(PackageId id, File downloads) throws IOException
    {
        for (SourceScan location : locations)
        {
            // Searches in the same order as getEntries, so the package is fetched from the
            // location whose entry was listed.
            if (PackageUtil.findById(location.getEntries(), id) != null)
                return location.fetch(id, downloads);
        }
        // Reached when no location's last scan found the id, including when the source has no
        // locations.
        throw new IOException("no location of " + name + " offers it");
    }
}
