package com.drarovan.flt.library.metadata.reader;

import java.io.File;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.MetadataBase;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

/**
 * Reads the metadata of one file, through the handler installed in {@link MetadataReaderRegistry},
 * and hands it out as the kind the caller asks for.
 */
public final class MetadataReader
{
    private static final MetadataReader INSTANCE = new MetadataReader();

    private MetadataReader()
    {
    }

    public static MetadataReader getInstance()
    {
        return INSTANCE;
    }

    public Metadata read(final File file) throws CouldNotReadMetadataException
    {
        return MetadataReaderRegistry.getInstance().readMetadata(new FileHandle(file));
    }

    /**
     * The metadata of a file that holds a metadata record, such as a multi-sample file.
     */
    public MetadataRecord read(final FileHandle file) throws CouldNotReadMetadataException
    {
        return (MetadataRecord) MetadataReaderRegistry.getInstance().readMetadata(file);
    }

    /**
     * The metadata of a file whose kind is not known yet.
     */
    public MetadataBase readMetadata(final File file) throws CouldNotReadMetadataException
    {
        return (MetadataBase) read(file);
    }
}
