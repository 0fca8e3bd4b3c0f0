package com.drarovan.flt.packaging.manager;

import com.drarovan.base.io.CouldNotCopyDirectoryException;
import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.DirectoryUtil;
import com.drarovan.base.io.FileUtil;
import com.drarovan.base.io.FileWriteMode;
import com.drarovan.flt.packaging.core.ContentPackageMetadata;
import com.drarovan.flt.packaging.core.ContentType;
import com.drarovan.flt.packaging.core.InvalidPackageIdException;
import com.drarovan.flt.packaging.core.PackageEntry;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageMetadata;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The folder that installed content packages live in. Its file ".installed-packages" lists the
 * installed package ids, one a line, and marks the folder as a package folder; each package's
 * files lie in the folder "vendor/name" below it.
 */
public class PackageLocation implements PackagedFileResolver
{
    static final String INDEX_FILE_NAME = ".installed-packages";

    private final File directory;

    public PackageLocation(File directory)
    {
        this.directory = directory;
    }

    /**
     * True when the folder already holds installed packages, i.e. has its list of them.
     */
    public static boolean containsPackages(File dir)
    {
        return new File(dir, INDEX_FILE_NAME).isFile();
    }

    public File getDirectory()
    {
        return directory;
    }

    /**
     * The installed packages, in the order they were installed; empty when the folder has none.
     */
    public List<PackageId> getInstalledIds() throws IOException
    {
        final List<PackageId> ids = new ArrayList<>();
        final File index = new File(directory, INDEX_FILE_NAME);
        if (!index.isFile())
            return ids;
        for (String line : FileUtil.readString(index, StandardCharsets.UTF_8).split("\n"))
        {
            if (line.isEmpty())
                continue;
            try
            {
                ids.add(PackageId.parse(line));
            } catch (InvalidPackageIdException e)
            {
                throw new IOException("Invalid line in " + index + ": " + line, e);
            }
        }
        return ids;
    }

    /**
     * The installed version of the package (any version), or null when it is not installed.
     */
    public PackageId findInstalled(PackageId id) throws IOException
    {
        for (PackageId installed : getInstalledIds())
        {
            if (installed.matches(id))
                return installed;
        }
        return null;
    }

    /**
     * What the folder tells of each installed package, in the order they were installed: its id
     * and name, when its files were last changed, their size and how many files of each kind it
     * holds. Empty when the list of installed packages can't be read.
     */
    public List getInstalledEntries()
    {
        final List<PackageMetadata> entries = new ArrayList<>();
        try
        {
            for (PackageId id : getInstalledIds())
                entries.add(readEntry(id));
        } catch (IOException e)
        {
            entries.clear();
        }
        return entries;
    }

    /**
     * The entry of the installed version of the package (any version), or null.
     */
    public PackageMetadata getEntryFor(PackageId id)
    {
        for (PackageMetadata entry : (List<PackageMetadata>) getInstalledEntries())
        {
            if (entry.getId().matches(id))
                return entry;
        }
        return null;
    }

    private ContentPackageMetadata readEntry(PackageId id)
    {
        final File folder = getPackageFolder(id);
        final Map<ContentType, Integer> counts = new EnumMap<>(ContentType.class);
        long size = 0L;
        for (ContentType type : ContentType.values())
        {
            final List<File> files = new ArrayList<>();
            collectFiles(new File(folder, type.getFolderName()), files);
            if (!files.isEmpty())
                counts.put(type, files.size());
            for (File f : files)
                size += f.length();
        }
        return new ContentPackageMetadata(id, id.getName(), "", null, null, List.of(), folder.lastModified(), 0L, null,
            null, null, Set.of(), 0L, size, counts);
    }

    private static void collectFiles(File dir, List<File> files)
    {
        final File[] children = dir.listFiles();
        if (children == null)
            return;
        for (File child : children)
        {
            if (child.isDirectory())
                collectFiles(child, files);
            else
                files.add(child);
        }
    }

    public File getPackageFolder(PackageId id)
    {
        return new File(new File(directory, id.getVendor()), id.getName());
    }

    /**
     * Copies the package's files from the given folder into this location and lists it, in place
     * of any version installed before.
     */
    public void install(PackageId id, File contents) throws IOException
    {
        final File folder = getPackageFolder(id);
        final PackageId previous = findInstalled(id);
        if (previous != null)
            remove(previous);
        try
        {
            DirectoryUtil.copyDirectory(contents, folder);
        } catch (CouldNotCopyDirectoryException e)
        {
            // A partly copied package is not left behind.
            DirectoryUtil.deleteDirectory(folder);
            throw e;
        }
        final List<PackageId> ids = getInstalledIds();
        ids.add(id);
        writeIndex(ids);
    }

    /**
     * Takes the package off the list, then deletes its files; a package that is not installed is
     * left alone.
     */
    public void remove(PackageId id) throws IOException
    {
        final PackageId installed = findInstalled(id);
        if (installed == null)
            return;
        final List<PackageId> ids = getInstalledIds();
        ids.remove(installed);
        writeIndex(ids);
        final File folder = getPackageFolder(installed);
        DirectoryUtil.deleteDirectory(folder);
        final File vendorFolder = folder.getParentFile();
        final String[] left = vendorFolder.list();
        if (left != null && left.length == 0)
            vendorFolder.delete();
    }

    private void writeIndex(List<PackageId> ids) throws IOException
    {
        final StringBuilder sb = new StringBuilder();
        for (PackageId id : ids)
            sb.append(id).append('\n');
        directory.mkdirs();
        FileUtil.writeString(sb.toString(), new File(directory, INDEX_FILE_NAME), StandardCharsets.UTF_8, FileWriteMode.DEFAULT);
    }

    @Override
    public File resolve(PackageEntry id)
    {
        final PackageId installed;
        try
        {
            installed = findInstalled(id.getId());
        } catch (IOException e)
        {
            return null;
        }
        // An older version than the one the id was made with does not hold the file for sure.
        if (installed == null || !installed.covers(id.getId()))
            return null;
        return new File(getPackageFolder(installed), id.getPath().replace('/', File.separatorChar));
    }

    @Override
    public PackageEntry findId(File file)
    {
        final List<PackageId> ids;
        try
        {
            ids = getInstalledIds();
        } catch (IOException e)
        {
            return null;
        }
        for (PackageId id : ids)
        {
            final File folder = getPackageFolder(id);
            if (!DirectoryUtil.isInside(folder, file))
                continue;
            final String path = FileUtil.relativePath(folder, file);
            // The first folder of the path tells the kind of content.
            final String firstFolder = path.substring(0, Math.max(path.indexOf('/'), 0));
            for (ContentType type : ContentType.values())
            {
                if (type.getFolderName().equals(firstFolder))
                    return new PackageEntry(id, type, path);
            }
            return null;
        }
        return null;
    }
}
