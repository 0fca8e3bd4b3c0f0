/*
 * Tests the singleton MetadataReaderRegistry, which reads a file's metadata by passing it to a
 * handler installed with setHandler and waiting for the handler to hand a result to a
 * MetadataTarget. Because the registry is shared, the handler is cleared after each test. The
 * cases are a result delivered from another thread, and CouldNotReadMetadataException when no
 * handler is set, when the handler delivers null, or when the file does not exist.
 */
package com.drarovan.flt.library.metadata.reader;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.ExcludedMetadata;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

class MetadataReaderRegistryTest
{
    @TempDir
    Path dir;

    @AfterEach
    void removeHandler()
    {
        // The registry is a process-wide instance, so a handler left in place would carry over
        // into later tests; null removes it.
        MetadataReaderRegistry.getInstance().setHandler(null);
    }

    @Test
    void readWaitsForTheHandlerToFillTheTargetInAJobOfItsOwn() throws IOException, CouldNotReadMetadataException
    {
        final File file = Files.createFile(this.dir.resolve("kick.wav")).toFile();
        final Metadata read = new ExcludedMetadata();
        MetadataReaderRegistry.getInstance().setHandler(new MetadataReaderHandler()
        {
            @Override
            public void readMetadata(final File f, final MetadataTarget target)
            {
                // The result arrives from a new thread after this method has returned, so
                // readMetadata has to wait for setMetadata rather than read the target at once;
                // any other file gets null.
                new Thread(() -> target.setMetadata(f.equals(file) ? read : null)).start();
            }

            @Override
            public void readFile(final File f)
            {
            }
        });

        assertSame(read, MetadataReaderRegistry.getInstance().readMetadata(new FileHandle(file)));
    }

    @Test
    void readFailsForAMissingFileOrWithoutHandlerOrResult() throws IOException
    {
        final MetadataReaderRegistry registry = MetadataReaderRegistry.getInstance();
        final File file = Files.createFile(this.dir.resolve("pad.wav")).toFile();
        // No handler is set at this point, since each test clears its own afterwards, so even an
        // existing file fails.
        assertThrows(CouldNotReadMetadataException.class, () -> registry.readMetadata(new FileHandle(file)));

        registry.setHandler(new MetadataReaderHandler()
        {
            @Override
            public void readMetadata(final File f, final MetadataTarget target)
            {
                // Answers at once but with null, which the registry reports as a failure rather
                // than a result.
                target.setMetadata(null);
            }

            @Override
            public void readFile(final File f)
            {
            }
        });
        assertThrows(CouldNotReadMetadataException.class, () -> registry.readMetadata(new FileHandle(file)));
        // A file that does not exist fails even while a handler is installed.
        assertThrows(CouldNotReadMetadataException.class,
            () -> registry.readMetadata(new FileHandle(new File(this.dir.toFile(), "missing.wav"))));
    }
}
