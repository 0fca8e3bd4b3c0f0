package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.PackageSettings;
import com.drarovan.flt.packaging.core.PackageWriter;
import com.drarovan.flt.packaging.manager.AvailablePackageData;
import com.drarovan.flt.packaging.manager.PackageManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ContentFormat;
import unnamed.Envelope;

/**
 * Packages published to the package repository the config file names are listed by the application's
 * package manager, installed and removed. The tests begin behind the licence step (init, which holds
 * it, is left out), with the package manager's set-up as the start runs it.
 */
class PackageRepositoryTest
{
    private static final PackageId DRUMS = new PackageId("Drarovan", "Drums");

    @TempDir
    File home;
    private final String userHome = System.getProperty("user.home");
    private final File logFile = DrarovanStudioMain.logFile;

    @BeforeEach
    void setHome()
    {
        System.setProperty("user.home", home.getPath());
        DrarovanStudioMain.logFile = new File(home, "DrarovanStudio.log");
    }

    @AfterEach
    void resetHome()
    {
        DrarovanStudioMain.logFile = logFile;
        System.setProperty("user.home", userHome);
    }

    @Test
    void publishedPackagesAreListedInstalledAndRemoved() throws Exception
    {
        final File source = new File(home, "packages");
        Files.createDirectories(new File(source, "Drums/Samples").toPath());
        Files.writeString(new File(source, "Drums/Samples/kick.wav").toPath(), "kick");
        Files.createDirectories(new File(source, "Keys").toPath());
        final File build = new File(source, "build");
        PackageBuilder.buildPackages(source, build);
        PackageBuilder.publishPackages(build, new File(home, "repository/1.0/Drarovan"));
        final File configDir = configure("\"package_repository\": \"" + new File(home, "repository").toURI() + "\"");

        final List<String> seen = new ArrayList<>();
        start(app -> {
            final PackageManager manager = app.getPackageManager();
            manager.bindPackageStateChangedTrigger(e -> {
                final AvailablePackageData drums = manager.findPackById(DRUMS);
                if (drums == null || !seen.isEmpty())
                    return;
                seen.add(names(manager));
                app.asyncExec(() -> drums.install(new Envelope()
                {
                    @Override
                    public void complete()
                    {
                        seen.add("installed " + drums.isInstalled() + " " + manager.getPackSource().getEntryFor(DRUMS));
                        drums.uninstall();
                        seen.add("removed " + !drums.isInstalled() + " " + names(manager));
                        app.quit();
                    }

                    @Override
                    public void fail(final String text)
                    {
                        seen.add(text);
                        app.quit();
                    }
                }));
            });
        });

        assertEquals(List.of("[Drums, Keys]", "installed true Drums (Drarovan/Drums)", "removed true [Drums, Keys]"), seen);
        final File installed = new File(configDir, "installed-packages/5.0");
        assertEquals("", Files.readString(new File(installed, ".installed-packages").toPath()));
        assertFalse(new File(installed, "Drarovan").exists());
        // What was fetched into the downloads isn't kept once installed.
        final File downloads = new File(configDir, "cache/package-manager/downloads/1.0");
        assertTrue(downloads.isDirectory());
        assertFalse(new File(downloads, "Drarovan/Drums").exists());
    }

    @Test
    void aRepositoryCheckedAtOnceThatIsMissingOffersNothingAndABadLocationStopsTheStart() throws Exception
    {
        configure("\"package_repository\": \"" + new File(home, "none").toURI() + "\", \"check-for-packs-immediately\": true");
        final List<String> seen = new ArrayList<>();
        start(app -> {
            final PackageManager manager = app.getPackageManager();
            manager.bindPackageStateChangedTrigger(e -> {
                // The catalog is made once a scan's result is in.
                if (manager.getCatalog() != null && seen.isEmpty()) {
                    seen.add(names(manager));
                    app.quit();
                }
            });
        });
        assertEquals(List.of("[]"), seen);

        configure("\"package_repository\": \"::\"");
        final MainApplication application = create(app -> {});
        try
        {
            assertThrows(IllegalStateException.class, application::initPackageManager);
        } finally
        {
            application.getTimer().cancel();
        }
    }

    @Test
    void aPackageFileTheProgramWroteOpensAndIsInstalledAndListed() throws Exception
    {
        final File inbox = new File(home, "inbox");
        Files.createDirectories(inbox.toPath());
        final PackageSettings settings = new PackageSettings();
        settings.setPackageId(new PackageId("Drarovan", "Bass", 2));
        PackageWriter.write(settings, ContentFormat.fromFile(new File(inbox, "Bass.bwpackage")),
            ContentFormat.fromFile(Files.writeString(new File(home, "bass.wav").toPath(), "bass").toFile()));
        // A package file without a package id beside it is passed over, and can't be installed.
        PackageWriter.write(new PackageSettings(), ContentFormat.fromFile(new File(inbox, "None.bwpackage")));
        final File configDir = configure("\"package_repository\": \"" + new File(home, "none").toURI() + "\"");
        // The start clears the downloads of what was installed, and keeps the rest.
        final File downloads = new File(configDir, "cache/package-manager/downloads/1.0");
        Files.createDirectories(downloads.toPath());
        for (String name : List.of("Old.zip", "Old.zip.installed", "Half.zip"))
            Files.writeString(new File(downloads, name).toPath(), name);

        final List<String> seen = new ArrayList<>();
        start(app -> {
            // As initSingleInstanceApplication does: the kinds of file.
            unnamed.FileContents.load();
            app.getPackageManager().bindPackageStateChangedTrigger(e -> {
                if (!seen.isEmpty())
                    return;
                seen.add(names(app.getPackageManager()));
                app.asyncExec(() -> app.openPath(new File(inbox, "None.bwpackage").getPath(), new Envelope()
                {
                    @Override
                    public void onError(final Exception error)
                    {
                        seen.add(error.getClass().getSimpleName());
                        app.openPath(new File(inbox, "Bass.bwpackage").getPath(), new Envelope()
                        {
                            @Override
                            public void onComplete()
                            {
                                final AvailablePackageData bass = app.getPackageManager().findPackById(new PackageId("Drarovan", "Bass", 2));
                                seen.add(names(app.getPackageManager()) + " installed " + bass.isInstalled());
                                app.quit();
                            }
                        });
                    }
                }));
            });
        });

        assertEquals(List.of("[]", "PackageException", "[Bass] installed true"), seen);
        final File installed = new File(configDir, "installed-packages/5.0");
        assertEquals("Drarovan/Bass/2\n", Files.readString(new File(installed, ".installed-packages").toPath()));
        assertEquals(List.of("bass.wav"), List.of(new File(installed, "Drarovan/Bass").list()));
        assertFalse(new File(downloads, "Old.zip").exists() || new File(downloads, "Old.zip.installed").exists());
        assertTrue(new File(downloads, "Half.zip").exists());
    }

    private static String names(final PackageManager manager)
    {
        return ((List<AvailablePackageData>) manager.getAvailablePackages()).stream().map(AvailablePackageData::getName).toList().toString();
    }

    /**
     * Writes the config file, as the application reads it from its config folder (on Linux), with the
     * given entries; returns the config folder.
     */
    private File configure(final String entries) throws Exception
    {
        final File configDir = new File(home, ".DrarovanStudio");
        Files.createDirectories(configDir.toPath());
        Files.writeString(new File(configDir, "config.json").toPath(), "{" + entries + "}");
        return configDir;
    }

    /**
     * Makes the application and runs it: on its event thread the package manager is set up as the
     * start does, then the check runs, which quits when done.
     */
    private static void start(final Consumer<MainApplication> check) throws Exception
    {
        final MainApplication application = create(check);
        try
        {
            assertTimeoutPreemptively(Duration.ofSeconds(60), application::runApplication);
        } finally
        {
            application.getTimer().cancel();
        }
    }

    private static MainApplication create(final Consumer<MainApplication> check) throws Exception
    {
        // One application per process: the context an earlier test's application set is let go first.
        PlainApplication.letGoOfContext();
        return new MainApplication(new String[0], new String[0])
        {
            @Override
            protected void init()
            {
            }

            @Override
            public com.drarovan.controlsurface.prefs.Preferences getPackageSettings()
            {
                // The default preferences, as a first start makes them (loadPreferences also
                // checks all the model's descriptions, which the test leaves out).
                return com.drarovan.controlsurface.prefs.Preferences.createDefault();
            }

            @Override
            protected void startup()
            {
                initPackageManager();
                check.accept(this);
            }
        };
    }
}
