/*
 * Holds process-wide Nitro state. That state is the standard-library and image-library file
 * systems, loaded once when the class initializes, and the project registry that initialize sets.
 * initialize registers the module, cache and test-suite types with the project and points the
 * cache at a location for the given version. getProject falls back to initializing with a per-run
 * random version when nothing has been set. Each library comes either from a directory, used as a
 * file system, or from an archive file.
 */
package com.drarovan.nitro;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import unnamed.ArchiveFileSystem;
import unnamed.ContentFormat;
import unnamed.Debug;
import unnamed.LayerEvents;
import unnamed.PlatformPaths;
import unnamed.StreamWorker;
import unnamed.VirtualFileSystem;

public final class NitroLibrary
{
    private static final VirtualFileSystem imageLibrary;

    private static final VirtualFileSystem standardLibrary;

    // Whenever a version of Nitro is initialized without a version, we need to use a dynamic version to ensure that
    // the cache is invalidated.
    private static final String randomVersion = UUID.randomUUID ().toString ();

    /**
     * Null until initialize runs; every later getProject call returns this same registry.
     */
    private static LayerEvents project;
    private static final StreamWorker log = StreamWorker.forName ("nitro");


    /**
     * Meant to be called once, asserted by the null check on project. A null layers argument
     * creates a fresh LayerEvents. Registration happens before the cache location is set.
     */
    public static synchronized void initialize (final String nitroVersion, final LayerEvents layers)
    {
        assert Debug.check (project == null);
        assert Debug.check (nitroVersion != null);
        project = (layers != null) ? layers : new LayerEvents ();

        NitroModule.register (project);
        NitroCache.ensureRegistered (project);
        NitroTestSuite.register (project);

        NitroCache2.setLocation (nitroVersion);
    }


    public static LayerEvents getProject ()
    {
        assert Debug.check (project != null);
        // Lazily initializes when getProject is reached before initialize, using the random
        // version generated once per class load.
        if (project == null)
        {
            log.warn ("Nitro project has not been initialized, initializing with random version which will result in invalidating the cache.");
            initialize (randomVersion, null);
        }
        return project;
    }


    /**
     * Reads the platform temp directory. A directory is used directly as a file system; otherwise
     * it is opened as an archive, and an IOException from that becomes IllegalStateException.
     */
    private static VirtualFileSystem loadImageLibrary ()
    {
        final File dataDir = PlatformPaths.getInstance ().getTempDir ();
        if (dataDir.isDirectory ())
        {
            return ContentFormat.forFile (dataDir).toFileSystem ();
        }
        try
        {
            assert Debug.check (dataDir.isFile () && dataDir.canRead () && dataDir.getName ().equals ("nitro-image"));
            return ArchiveFileSystem.open (dataDir);
        }
        catch (final IOException e)
        {
            throw new IllegalStateException ("Either library/nitro/ or library/nitro-image must be present");
        }
    }


    /**
     * Reads the platform data directory, with the same directory-or-archive choice as the image
     * library.
     */
    private static VirtualFileSystem loadStandardLibrary ()
    {
        final File dataDir = PlatformPaths.getInstance ().getDataDir ();
        if (dataDir.isDirectory ())
        {
            return ContentFormat.forFile (dataDir).toFileSystem ();
        }

        try
        {
            assert Debug.check (dataDir.isFile () && dataDir.canRead () && dataDir.getName ().equals ("nitro-std"));
            return ArchiveFileSystem.open (dataDir);
        }
        catch (final IOException e)
        {}
        // Reached only when opening the archive threw; that IOException is dropped and not
        // chained.
        throw new IllegalStateException ("Either library/nitro/ or library/nitro-std must be present");

    }


    public static VirtualFileSystem getStandardLibrary ()
    {
        return standardLibrary;
    }


    public static VirtualFileSystem getImageLibrary ()
    {
        return imageLibrary;
    }


    /**
     * Runs on first use of the class, loading the standard library before the image library. An
     * IllegalStateException from either load makes class initialization fail, so the class cannot
     * be used afterwards.
     */
    static
    {
        standardLibrary = loadStandardLibrary ();
        imageLibrary = loadImageLibrary ();
    }
}
