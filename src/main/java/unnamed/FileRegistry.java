/*
 * Keeps one registry per directory in a shared static map and, within each registry, one entry per
 * file name, so repeated lookups return the same objects. Both maps are filled lazily on first
 * request, each under a lock on the map itself. Names are sanitized and trimmed, then matched
 * without regard to case.
 */
package unnamed;

import com.drarovan.base.io.FileNames;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileRegistry
{
	/**
	 * Keyed by File, whose equality compares path strings, so two spellings of one directory get
	 * separate registries.
	 */
	private static final Map registry = new HashMap();
	
	private final File directory;
	
	public static FileRegistry forDirectory( final File directory )
	{
	    synchronized ( registry )
        {
            FileRegistry instance = (FileRegistry) registry.get( directory );
            if (instance == null)
            {
                instance = new FileRegistry( directory );
                registry.put( directory, instance );
            }
            
            return instance;
        }
	}
	
	private FileRegistry( final File directory )
	{
	    this.directory = directory;
	}

    public File getDirectory()
    {
        return directory;
    }

    public FileEntry getEntry( final String fileName )
	{
        final String trim = FileNames.sanitize( fileName ).trim();
        // entries are looked up case-insensitively
        final String key = trim.toLowerCase();
        synchronized( entries )
	    {
	        // The key is the lowercased name, so names that differ only in case share the entry
	        // created first, which keeps that first spelling.
	        FileEntry instance = (FileEntry) entries.get( key );
	        if ( instance == null )
	        {
	            instance = new FileEntry( this, trim );
	            entries.put( key, instance );
	        }
	        return instance;
	    }
	}
	
	public File resolveFile( final String fileName )
	{
	    return getEntry( fileName ).getFile();
	}
	
	/**
	 * Per-registry entry cache keyed by lowercased name; it is also the lock that getEntry uses.
	 */
	private final Map entries = new HashMap();
}
