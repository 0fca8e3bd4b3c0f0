package com.drarovan.flt.library.metadata.reader;

import java.io.IOException;

import com.drarovan.flt.library.metadata.master.MetadataFile;
import com.drarovan.flt.library.metadata.master.PresetMetadata;

import unnamed.FileData;

/**
 * Reads the metadata of the program's own preset files: the values their header holds.
 */
public final class PresetMetadataReader
{
    private static final PresetMetadataReader INSTANCE = new PresetMetadataReader();

    private PresetMetadataReader()
    {
    }

    public static PresetMetadataReader getInstance()
    {
        return INSTANCE;
    }

    /**
     * The metadata of the preset the file holds, or null when the file is no preset of the
     * program's own (it has no header of the program's file formats).
     */
    public PresetMetadata read(final FileData data)
    {
        try
        {
            return PresetMetadata.of(MetadataFile.open(data.getFile()));
        } catch (final IOException e)
        {
            return null;
        }
    }
}
