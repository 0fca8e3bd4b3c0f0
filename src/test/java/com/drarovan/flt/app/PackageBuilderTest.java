package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * --build-packages and --publish-packages, started as main starts them: the builder runs init() with the
 * licence step as written (the activation dialog, which the licence server stand-in refuses), then its own
 * startup, which builds and publishes only behind a valid activation. Without one nothing is built.
 */
class PackageBuilderTest
{
    @Test
    void withoutAnActivationNoPackageIsBuiltOrPublished(@TempDir final File home) throws Exception
    {
        final File source = new File(home, "packages");
        Files.createDirectories(new File(source, "Drums/Samples").toPath());
        Files.writeString(new File(source, "Drums/Samples/kick.wav").toPath(), "kick");
        Files.createDirectories(new File(source, "Keys").toPath());
        final File repository = new File(home, "repository");
        final MainApplication application = ProgramStart.begin(home, "--build-packages", "--publish-packages",
            source.getPath(), new File(source, "build").getPath(), repository.getPath());
        try {
            assertInstanceOf(PackageBuilder.class, application);
            // The run ended by itself, before any later event.
            assertThrows(IllegalStateException.class, () -> ProgramStart.run(application, () -> {
            }));
        }
        finally {
            ProgramStart.end(application);
        }
        assertFalse(new File(source, "build").exists());
        assertFalse(repository.exists());
        final String log = Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath());
        assertTrue(log.contains("Not activated: PackageBuilder does not run"));
    }
}
