/*
 * Starts the program with the package flags on a temporary home holding two package folders, then
 * checks the finished run and its output. Each top-level folder should become one zip, written to
 * the build folder and copied to the repository. A second start, given a source folder that does
 * not exist, must throw.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * --build-packages and --publish-packages, started as main starts them, behind the licence step: the
 * builder runs init() with the licence step as written (the activation dialog, which the licence server
 * stand-in refuses), then its own startup, which builds and publishes the packages and ends the run.
 */
class PackageBuilderTest
{
    @Test
    void eachPackageFolderIsBuiltAndPublishedAndAMissingSourceFolderFailsTheRun(@TempDir final File home)
        throws Exception
    {
        final File source = new File(home, "packages");
        Files.createDirectories(new File(source, "Drums/Samples").toPath());
        Files.writeString(new File(source, "Drums/Samples/kick.wav").toPath(), "kick");
        Files.createDirectories(new File(source, "Keys").toPath());
        Files.writeString(new File(source, "Keys/info.txt").toPath(), "keys");
        // The build folder sits inside the source folder, yet only Drums.zip and Keys.zip are
        // expected, so it is not packaged itself.
        final File build = new File(source, "build");
        final File repository = new File(home, "repository");
        // After the two flags come the source, build and repository folders, in that order.
        final MainApplication application = ProgramStart.begin(home, "--build-packages", "--publish-packages",
            source.getPath(), build.getPath(), repository.getPath());
        try {
            assertInstanceOf(PackageBuilder.class, application);
            assertFalse(application.getLicenseManager().isLicensed());
        }
        finally {
            // The run has ended by itself.
            ProgramStart.end(application);
        }
        // The listing is sorted because File.list gives no fixed order.
        assertEquals(List.of("Drums.zip", "Keys.zip"), List.of(build.list()).stream().sorted().toList());
        assertEquals(List.of("Drums.zip", "Keys.zip"), List.of(repository.list()).stream().sorted().toList());
        try (ZipFile zip = new ZipFile(new File(repository, "Drums.zip"))) {
            // Entry names are relative to the package folder: Drums/Samples/kick.wav is stored as
            // Samples/kick.wav.
            assertEquals(List.of("Samples/kick.wav"), zip.stream().map(ZipEntry::getName).toList());
            assertEquals("kick", new String(zip.getInputStream(zip.getEntry("Samples/kick.wav")).readAllBytes(),
                StandardCharsets.UTF_8));
        }

        // This start passes only the build flag, with a source folder that does not exist.
        final IllegalStateException missing = assertThrows(IllegalStateException.class,
            () -> ProgramStart.begin(home, "--build-packages", new File(home, "none").getPath()));
        assertTrue(missing.getMessage().startsWith("Could not build packages from "));
    }
}
