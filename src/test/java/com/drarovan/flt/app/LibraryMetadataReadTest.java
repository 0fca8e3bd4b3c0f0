package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.file.format.FloatDeviceContentsFileFormat;
import com.drarovan.flt.library.metadata.master.AudioFileMetadata;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.master.PresetMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AudioFile;
import unnamed.InstrumentFileContents;
import unnamed.PresetFile;

/**
 * The files of a library folder read through the metadata reader the start installs (its jobs run
 * on the application's metadata pool), as the program's own metadata test reads each file of its
 * folder: a sample, a preset and an instrument written by the device contents format, and two files
 * of those kinds that hold no such thing. Behind the licence step, which stays in force.
 */
class LibraryMetadataReadTest {
    @Test
    void eachFileOfALibraryFolderIsReadThroughTheApplicationsReader(@TempDir final File home) throws Exception {
        final File library = new File(home, "Library");
        library.mkdirs();
        final File sample = new File(library, "Kick.wav");
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[22050 * 4]),
            new AudioFormat(44100f, 16, 2, true, false), 22050), AudioFileFormat.Type.WAVE, sample);
        final File preset = new File(library, "Pad.bwpreset");
        FloatDeviceContentsFileFormat.getInstance().write(preset, "device_preset",
            Map.of("creator", "Ana", "tags", "warm pad", "category", "Pad"), new byte[] {1, 2});
        final File instrument = new File(library, "Piano.bwinstrument");
        FloatDeviceContentsFileFormat.getInstance().write(instrument, "instrument",
            Map.of("name", "Grand Piano", "creator", "Ben", "tags", "acoustic"), new byte[0]);
        final File notPreset = new File(library, "Lead.bwpreset");
        Files.writeString(notPreset.toPath(), "{}");
        final File notAudio = new File(library, "Notes.wav");
        Files.writeString(notAudio.toPath(), "not a recording");

        final MainApplication application = ProgramStart.start(home);
        try {
            final AudioFileMetadata kick = assertInstanceOf(AudioFileMetadata.class, MetadataReader.getInstance().read(sample));
            assertEquals("Kick", kick.getName());
            assertSame(AudioFile.getInstance(), kick.getFileContents());
            assertEquals(44100, kick.getSampleRate());
            assertEquals(2, kick.getChannelCount());
            assertEquals(0.5, kick.getDuration(), 1e-9);
            assertEquals(sample.length(), kick.getFileSize());

            final PresetMetadata pad = assertInstanceOf(PresetMetadata.class, MetadataReader.getInstance().read(preset));
            assertEquals("Pad", pad.getName());
            assertSame(PresetFile.getInstance(), pad.getFileContents());
            assertEquals("Ana", pad.getCreator());
            assertEquals("warm pad", pad.getTags());
            assertEquals("Pad", pad.getCategory());
            assertEquals(preset.lastModified(), pad.getLastModifiedTime());

            final PresetMetadata piano = assertInstanceOf(PresetMetadata.class, MetadataReader.getInstance().read(instrument));
            assertEquals("Grand Piano", piano.getName());
            assertSame(InstrumentFileContents.getInstance(), piano.getFileContents());
            assertEquals("Ben", piano.getCreator());
            assertEquals("acoustic", piano.getTags());

            // A preset file without the header of the program's formats has only what every file has.
            final FileMetadata lead = (FileMetadata) MetadataReader.getInstance().read(notPreset);
            assertFalse(lead instanceof PresetMetadata);
            assertSame(PresetFile.getInstance(), lead.getFileContents());
            assertEquals("", lead.getCreator());

            // A file of an audio kind that no decoder reads is no audio (AnalyzedAudio refuses it).
            final FileMetadata notes = (FileMetadata) MetadataReader.getInstance().read(notAudio);
            assertFalse(notes instanceof AudioFileMetadata);
            assertSame(AudioFile.getInstance(), notes.getFileContents());
        } finally {
            ProgramStart.end(application);
        }
    }
}
