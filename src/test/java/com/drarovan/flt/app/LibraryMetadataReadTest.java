package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.library.metadata.master.AudioFileMetadata;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReader;
import com.drarovan.flt.library.metadata.reader.MetadataReaderRegistry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AudioFile;
import unnamed.PresetFile;

/**
 * The files of a library folder read through the metadata reader the start installs (its jobs run
 * on the application's metadata pool), as the program's own metadata test reads each file of its
 * folder. Behind the licence step, which stays in force.
 */
class LibraryMetadataReadTest {
    @Test
    void eachFileOfALibraryFolderIsReadThroughTheApplicationsReader(@TempDir final File home) throws Exception {
        final File library = new File(home, "Library");
        library.mkdirs();
        final File sample = new File(library, "Kick.wav");
        final byte[] frames = new byte[22050 * 2 * 2];
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(frames), new AudioFormat(44100f, 16, 2, true, false),
            22050), AudioFileFormat.Type.WAVE, sample);
        final File preset = new File(library, "Pad.bwpreset");
        Files.writeString(preset.toPath(), "{}");
        final File notAudio = new File(library, "Notes.wav");
        Files.writeString(notAudio.toPath(), "not a recording");

        final CompletableFuture<MainApplication> started = new CompletableFuture<>();
        final CompletableFuture<Void> done = new CompletableFuture<>();
        final Thread events = new Thread(() -> {
            final MainApplication application = new MainApplication(new String[0], new String[0]) {
                @Override
                protected void init() {
                }

                @Override
                protected void startup() {
                    try {
                        // As initSingleInstanceApplication does: the kinds of file, the reader's handler.
                        unnamed.FileContents.load();
                        final java.lang.reflect.Method registries = MainApplication.class.getDeclaredMethod("initializeRegistries");
                        registries.setAccessible(true);
                        registries.invoke(this);
                        started.complete(this);
                    } catch (final ReflectiveOperationException e) {
                        started.completeExceptionally(e);
                    }
                    done.whenComplete((result, error) -> quit());
                }
            };
            try {
                application.runApplication();
            } finally {
                application.getTimer().cancel();
            }
        });
        final String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        PlainApplication.letGoOfContext();
        events.start();
        try {
            started.get(10, TimeUnit.SECONDS);
            final FileMetadata audio = (FileMetadata) MetadataReader.getInstance().read(sample);
            final AudioFileMetadata kick = assertInstanceOf(AudioFileMetadata.class, audio);
            assertEquals("Kick", kick.getName());
            assertSame(AudioFile.getInstance(), kick.getFileContents());
            assertEquals(44100, kick.getSampleRate());
            assertEquals(2, kick.getChannelCount());
            assertEquals(0.5, kick.getDuration(), 1e-9);
            assertEquals(sample.length(), kick.getFileSize());

            final FileMetadata pad = (FileMetadata) MetadataReader.getInstance().read(preset);
            assertFalse(pad instanceof AudioFileMetadata);
            assertEquals("Pad", pad.getName());
            assertSame(PresetFile.getInstance(), pad.getFileContents());
            assertEquals(preset.lastModified(), pad.getLastModifiedTime());

            // A file of an audio kind that no decoder reads is no audio (AnalyzedAudio refuses it).
            final FileMetadata notes = (FileMetadata) MetadataReader.getInstance().read(notAudio);
            assertFalse(notes instanceof AudioFileMetadata);
            assertSame(AudioFile.getInstance(), notes.getFileContents());
        } finally {
            MetadataReaderRegistry.getInstance().setHandler(null);
            done.complete(null);
            events.join(20000);
            System.setProperty("user.home", userHome);
            DrarovanStudioMain.logFile = logFile;
        }
    }
}
