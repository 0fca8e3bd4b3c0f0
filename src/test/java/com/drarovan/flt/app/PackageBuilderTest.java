package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * --build-packages and --publish-packages, started behind the licence step (MainApplication.init sets
 * up the licence and only a valid activation reaches finishStartup; the test begins after them).
 */
class PackageBuilderTest
{
    @Test
    void eachPackageFolderIsBuiltAndPublished(@TempDir final File dir) throws Exception
    {
        final File source = new File(dir, "packages");
        Files.createDirectories(new File(source, "Drums/Samples").toPath());
        Files.writeString(new File(source, "Drums/Samples/kick.wav").toPath(), "kick");
        Files.createDirectories(new File(source, "Keys").toPath());
        Files.writeString(new File(source, "Keys/info.txt").toPath(), "keys");
        final File repository = new File(dir, "repository");

        run(dir, true, true, true, source.getPath(), new File(source, "build").getPath(), repository.getPath());
        // Built again into the same output folder, which lies in the source folder and is no package.
        run(dir, true, true, false, source.getPath());

        assertEquals(List.of("Drums.zip", "Keys.zip"), List.of(new File(source, "build").list()).stream().sorted().toList());
        assertEquals(List.of("Drums.zip", "Keys.zip"), List.of(repository.list()).stream().sorted().toList());
        try (ZipFile zip = new ZipFile(new File(repository, "Drums.zip"))) {
            final List<String> names = new ArrayList<>();
            zip.stream().map(ZipEntry::getName).forEach(names::add);
            assertEquals(List.of("Samples/kick.wav"), names);
            assertEquals("kick", new String(zip.getInputStream(zip.getEntry("Samples/kick.wav")).readAllBytes(),
                StandardCharsets.UTF_8));
        }
    }

    @Test
    void withoutActivationOrWhatItNeedsNothingIsBuiltOrPublished(@TempDir final File dir) throws Exception
    {
        final File source = new File(dir, "packages");
        Files.createDirectories(new File(source, "Keys").toPath());
        // The licence in force: without a valid activation (the refusing licence server's answer) the
        // builder doesn't run.
        run(dir, false, true, true, source.getPath());
        assertFalse(new File(source, "build").exists());

        final IllegalStateException missing = assertThrows(IllegalStateException.class,
            () -> run(dir, true, true, true, new File(dir, "none").getPath()));
        assertTrue(missing.getMessage().startsWith("Could not build packages"));
        assertThrows(IllegalArgumentException.class, () -> run(dir, true, true, true, source.getPath()));
        // Built before the repository folder was found missing.
        assertTrue(new File(source, "build/Keys.zip").isFile());
    }

    private static void run(final File home, final boolean activated, final boolean build, final boolean publish,
        final String... args) throws Exception
    {
        final File logFile = DrarovanStudioMain.logFile;
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        try {
            final PackageBuilder builder = new PackageBuilder(args, build, publish)
            {
                @Override
                protected void init()
                {
                    // The licence step and the set-up that ends in it; a valid activation leaves this.
                    this.startupComplete = activated;
                }
            };
            builder.runApplication();
            assertTrue(builder.isQuitRequested());
        }
        finally {
            DrarovanStudioMain.logFile = logFile;
        }
    }
}
