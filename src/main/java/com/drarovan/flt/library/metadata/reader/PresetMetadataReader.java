package com.drarovan.flt.library.metadata.reader;

import java.io.File;

import com.drarovan.flt.library.metadata.master.PresetDiscoveryPresetFileMetadata;

import unnamed.FileData;

/**
 * The preset files that preset discovery has found, by file: the presets each holds. A file it
 * knows is read from what discovery found, not by a preset format of its own.
 */
public final class PresetMetadataReader extends MetadataIndex<File, PresetDiscoveryPresetFileMetadata>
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
     * The presets discovery found in the file, or null when it found none there.
     */
    public PresetDiscoveryPresetFileMetadata read(final FileData data)
    {
        return findFirst(data.getFile());
    }
}
