package com.drarovan.flt.library.metadata.reader;

import java.io.File;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

/**
 * Reads the metadata of a library file, through the handler installed in
 * {@link MetadataReaderRegistry}.
 */
public final class MetadataReaders
{
    private static final MetadataReaders INSTANCE = new MetadataReaders();

    private MetadataReaders()
    {
    }

    public static MetadataReaders getInstance()
    {
        return INSTANCE;
    }

    public Metadata read(final FileHandle file) throws CouldNotReadMetadataException
    {
        return MetadataReaderRegistry.getInstance().readMetadata(file);
    }

    /**
     * Reads the file itself, as the jobs of the installed handler do (not through the handler):
     * the metadata every library file has.
     */
    public Metadata readFile(final File file) throws CouldNotReadMetadataException
    {
        if (!file.isFile())
        {
            throw new CouldNotReadMetadataException("File does not exist: " + file.getPath());
        }
        return FileMetadata.of(file);
    }
}
