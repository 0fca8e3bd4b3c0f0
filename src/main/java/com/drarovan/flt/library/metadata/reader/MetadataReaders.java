package com.drarovan.flt.library.metadata.reader;

import java.io.File;
import java.io.IOException;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.AudioFileMetadata;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.samplefile.AudioFileReader;

import unnamed.ContentFormat;
import unnamed.FileContents;
import unnamed.FileData;
import unnamed.InstrumentFileContents;
import unnamed.PresetFile;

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
     * the metadata every library file has; for a preset or an instrument the preset reader reads,
     * the preset's metadata; for a file a sample decoder reads, the audio metadata with its format.
     */
    public Metadata readFile(final File file) throws CouldNotReadMetadataException
    {
        if (!file.isFile())
        {
            throw new CouldNotReadMetadataException("File does not exist: " + file.getPath());
        }
        final FileContents kind = FileContents.forFile(file);
        if (kind instanceof PresetFile || kind instanceof InstrumentFileContents)
        {
            final Metadata preset;
            try
            {
                preset = PresetMetadataReader.getInstance().read(FileData.read(file));
            } catch (final IOException e)
            {
                throw new CouldNotReadMetadataException(e);
            }
            return preset != null ? preset : FileMetadata.of(file);
        }
        final AudioFileReader audio;
        try
        {
            audio = AudioFileReader.open(ContentFormat.of(file));
        } catch (final IOException e)
        {
            // Not audio, or no decoder reads it.
            return FileMetadata.of(file);
        }
        return AudioFileMetadata.of(file, audio.getSampleRate(), audio.getChannelCount(), audio.getDuration());
    }
}
