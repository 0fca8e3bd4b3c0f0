package com.drarovan.flt.library.metadata.reader;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

/**
 * Where the library reads the metadata of a file: through the handler the application installs,
 * with the options it handed in at start.
 */
public final class MetadataReaderRegistry
{
    private static final MetadataReaderRegistry INSTANCE = new MetadataReaderRegistry();
    private static MetadataReaderOptions defaults;

    private volatile MetadataReaderHandler handler;

    private MetadataReaderRegistry()
    {
    }

    public static MetadataReaderRegistry getInstance()
    {
        return INSTANCE;
    }

    public static synchronized void setDefaults(final MetadataReaderOptions options)
    {
        defaults = options;
    }

    public static synchronized MetadataReaderOptions getDefaults()
    {
        return defaults;
    }

    public void setHandler(final MetadataReaderHandler handler)
    {
        this.handler = handler;
    }

    /**
     * Waits for the handler to fill in the metadata, as the handler may read in a job of its own.
     * Not to be called on the thread that runs those jobs.
     */
    public Metadata readMetadata(final FileHandle file) throws CouldNotReadMetadataException
    {
        final File f = file.getFile();
        if (f == null || !f.exists())
        {
            throw new CouldNotReadMetadataException("File does not exist: " + file.getPath());
        }
        final MetadataReaderHandler h = this.handler;
        if (h == null)
        {
            throw new CouldNotReadMetadataException("No metadata reader for " + file.getPath());
        }
        final CompletableFuture<Metadata> result = new CompletableFuture<>();
        h.readMetadata(f, result::complete);
        try
        {
            final Metadata metadata = result.get();
            if (metadata == null)
            {
                throw new CouldNotReadMetadataException("No metadata in " + file.getPath());
            }
            return metadata;
        } catch (final InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new CouldNotReadMetadataException("Interrupted while reading " + file.getPath(), e);
        } catch (final ExecutionException e)
        {
            throw new CouldNotReadMetadataException(e.getCause());
        }
    }
}
