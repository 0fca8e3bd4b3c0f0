package unnamed;

import java.io.File;

/**
 * One file name of a {@link FileRegistry}'s directory, with the file it names there.
 */
public class FileEntry
{
    private final FileRegistry registry;
    private final String name;

    public FileEntry( final FileRegistry registry, final String name )
    {
        this.registry = registry;
        this.name = name;
    }

    public FileRegistry getRegistry()
    {
        return registry;
    }

    public String getName()
    {
        return name;
    }

    public File getFile()
    {
        return new File( registry.getDirectory(), name );
    }
}
