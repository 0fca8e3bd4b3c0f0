package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageSettings;
import com.drarovan.flt.packaging.core.PackageWriter;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.PackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ContentFormat;
import unnamed.ControllerDefinition;
import unnamed.Envelope;

/**
 * Packages published to the package repository the config file names are listed by the application's
 * package manager, installed, moved (and found there after a new start) and removed; package and
 * extension files opened through the program are installed. Each test starts the program behind the
 * licence step.
 */
class PackageRepositoryTest
{
    private static final PackageId DRUMS = new PackageId("Drarovan", "Drums");
    private static final PackageId BASS = new PackageId("Drarovan", "Bass", 2);

    @TempDir
    File home;

    @Test
    void publishedPackagesAreListedInstalledMovedAndRemoved() throws Exception
    {
        final File source = new File(home, "packages");
        Files.createDirectories(new File(source, "Drums/Samples").toPath());
        Files.writeString(new File(source, "Drums/Samples/kick.wav").toPath(), "kick");
        Files.createDirectories(new File(source, "Keys").toPath());
        final File build = new File(source, "build");
        PackageBuilder.buildPackages(source, build);
        PackageBuilder.publishPackages(build, new File(home, "repository/1.0/Drarovan"));
        // A package that can't be read is left out; the others are listed.
        Files.writeString(new File(home, "repository/1.0/Drarovan/Broken.zip").toPath(), "no archive");
        final File configDir = configure("\"package_repository\": \"" + new File(home, "repository").toURI() + "\"");
        final File newHome = new File(home, "moved");

        final MainApplication app = ProgramStart.start(home);
        try
        {
            final PackageManager manager = ready(app);
            assertEquals("[Drums, Keys]", ProgramStart.call(app, () -> names(manager)));
            final CompletableFuture<String> installed = new CompletableFuture<>();
            ProgramStart.run(app, () -> manager.findPackById(DRUMS).install(done(installed)));
            assertEquals("done", installed.get(60, TimeUnit.SECONDS));
            final File oldPlace = new File(configDir, "installed-packages/5.0");
            assertTrue(new File(oldPlace, "Drarovan/Drums").isDirectory());
            // A package file opened is installed too, though the repository does not offer it.
            final CompletableFuture<String> bass = new CompletableFuture<>();
            ProgramStart.run(app, () -> app.openPath(bassPackage().getPath(), done(bass)));
            assertEquals("done", bass.get(60, TimeUnit.SECONDS));
            ProgramStart.waitFor(app, () -> !manager.isBusy() && !manager.isRunning());

            // Moved to another folder: the packages are listed there.
            ProgramStart.run(app, () -> app.moveInstalledPackages(new unnamed.WidgetRes() {}, newHome));
            ProgramStart.waitFor(app, () -> manager.getPackSource().getDirectory().equals(new File(newHome, "5.0")) && !manager.isBusy()
                && !manager.isRunning() && manager.findPackById(DRUMS).isInstalled());
            assertFalse(oldPlace.exists());
            assertTrue(new File(newHome, "5.0/Drarovan/Drums/Samples/kick.wav").isFile());
        } finally
        {
            ProgramStart.end(app);
        }

        // After a quit and a new start in the same home the packages are found where they were moved, the one from
        // the file listed too, and can be removed.
        final MainApplication again = ProgramStart.start(home);
        try
        {
            final PackageManager manager = ready(again);
            assertEquals(new File(newHome, "5.0"), ProgramStart.call(again, () -> manager.getPackSource().getDirectory()));
            // The installed packages are found before the repository's listing comes in, which adds Keys.
            ProgramStart.waitFor(again, () -> "[Bass, Drums, Keys]".equals(names(manager)));
            assertTrue(ProgramStart.call(again, () -> manager.findPackById(DRUMS).isInstalled() && manager.findPackById(BASS).isInstalled()));
            ProgramStart.run(again, () -> manager.findPackById(DRUMS).uninstall());
            ProgramStart.waitFor(again, () -> !manager.findPackById(DRUMS).isInstalled() && !manager.isBusy());
            ProgramStart.run(again, () -> manager.findPackById(BASS).uninstall());
            ProgramStart.waitFor(again, () -> manager.findPackById(BASS) == null || !manager.findPackById(BASS).isInstalled());
            assertFalse(new File(newHome, "5.0/Drarovan/Drums").exists());
            assertFalse(new File(newHome, "5.0/Drarovan/Bass").exists());
        } finally
        {
            ProgramStart.end(again);
        }
    }

    @Test
    void aRepositoryThatIsMissingOffersNothingAndABadLocationStopsTheStart() throws Exception
    {
        configure("\"package_repository\": \"" + new File(home, "none").toURI() + "\", \"check-for-packs-immediately\": true");
        final MainApplication app = ProgramStart.start(home);
        try
        {
            ProgramStart.waitFor(app, () -> app.getPackageManager().getCatalog() != null);
            assertEquals("[]", ProgramStart.call(app, () -> names(app.getPackageManager())));
        } finally
        {
            ProgramStart.end(app);
        }
        configure("\"package_repository\": \"::\"");
        assertThrows(IllegalStateException.class, () -> ProgramStart.start(home));
    }

    @Test
    void packageAndExtensionFilesOpenedAreInstalled() throws Exception
    {
        final File inbox = new File(home, "inbox");
        Files.createDirectories(inbox.toPath());
        final File bassPackage = bassPackage();
        // A package file without a package id can't be installed.
        PackageWriter.write(new PackageSettings(), ContentFormat.fromFile(new File(inbox, "None.bwpackage")));
        final File extension = new File(inbox, "Ready.bwextension");
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(extension.toPath())))
        {
            jar.putNextEntry(new java.util.jar.JarEntry("META-INF/services/com.drarovan.extension.ExtensionDefinition"));
            jar.write(ApplicationControllerScriptsTest.Ready.class.getName().getBytes());
        }
        final File configDir = configure("\"package_repository\": \"" + new File(home, "none").toURI() + "\"");
        // The start clears the downloads of what was installed, and keeps the rest.
        final File downloads = new File(configDir, "cache/package-manager/downloads/1.0");
        Files.createDirectories(downloads.toPath());
        for (String name : List.of("Old.zip", "Old.zip.installed", "Half.zip"))
            Files.writeString(new File(downloads, name).toPath(), name);

        // The extension file is given at the start, as a launch argument.
        final MainApplication app = ProgramStart.start(home, extension.getPath());
        try
        {
            final CompletableFuture<String> none = new CompletableFuture<>();
            ProgramStart.run(app, () -> app.openPath(new File(inbox, "None.bwpackage").getPath(), done(none)));
            assertEquals("PackageException", none.get(60, TimeUnit.SECONDS));
            final CompletableFuture<String> bass = new CompletableFuture<>();
            ProgramStart.run(app, () -> app.openPath(bassPackage.getPath(), done(bass)));
            assertEquals("done", bass.get(60, TimeUnit.SECONDS));
            assertTrue(ProgramStart.call(app, () -> app.getPackageManager().findPackById(BASS).isInstalled()));

            ProgramStart.waitFor(app, () -> app.getControllerService().getDefinitions().stream().map(ControllerDefinition::getName).toList().contains("Ready"));
            assertTrue(new File(app.getExtensionsDirectory(), "Ready.bwextension").isFile());
            // Once installed, the same file is refused.
            final CompletableFuture<String> again = new CompletableFuture<>();
            ProgramStart.run(app, () -> app.installExtension(new File(app.getExtensionsDirectory(), "Ready.bwextension"), done(again)));
            assertEquals("Exception", again.get(60, TimeUnit.SECONDS));
        } finally
        {
            ProgramStart.end(app);
        }
        final File installed = new File(configDir, "installed-packages/5.0");
        assertEquals("Drarovan/Bass/2\n", Files.readString(new File(installed, ".installed-packages").toPath()));
        assertFalse(new File(downloads, "Old.zip").exists() || new File(downloads, "Old.zip.installed").exists());
        assertTrue(new File(downloads, "Half.zip").exists());
        final String log = Files.readString(new File(configDir, "log/DrarovanStudio.log").toPath());
        assertFalse(log.contains(" ERROR "), log);
    }

    /** A package file of the package Bass, version 2, holding one sample. */
    private File bassPackage() throws Exception
    {
        final File file = new File(home, "inbox/Bass.bwpackage");
        Files.createDirectories(file.getParentFile().toPath());
        final PackageSettings settings = new PackageSettings();
        settings.setPackageId(BASS);
        PackageWriter.write(settings, ContentFormat.fromFile(file),
            ContentFormat.fromFile(Files.writeString(new File(home, "bass.wav").toPath(), "bass").toFile()));
        return file;
    }

    /** A callback that completes the future with "done", or with the failure's class name. */
    private static Envelope done(final CompletableFuture<String> result)
    {
        return new Envelope()
        {
            @Override
            public void onComplete()
            {
                result.complete("done");
            }

            @Override
            public void onError(final Exception error)
            {
                result.complete(error.getClass().getSimpleName());
            }
        };
    }

    /** The application's package manager, once the repository's packages are listed and it is idle. */
    private static PackageManager ready(final MainApplication app) throws Exception
    {
        final PackageManager manager = app.getPackageManager();
        ProgramStart.waitFor(app, () -> manager.findPackById(DRUMS) != null && manager.isReady() && !manager.isBusy());
        return manager;
    }

    private static String names(final PackageManager manager)
    {
        return ((List<AvailablePackageData>) manager.getAvailablePackages()).stream().map(AvailablePackageData::getName).toList().toString();
    }

    /** Writes the config file the application reads from its config folder (on Linux); returns the folder. */
    private File configure(final String entries) throws Exception
    {
        final File configDir = new File(home, ".DrarovanStudio");
        Files.createDirectories(configDir.toPath());
        Files.writeString(new File(configDir, "config.json").toPath(), "{" + entries + "}");
        return configDir;
    }
}
