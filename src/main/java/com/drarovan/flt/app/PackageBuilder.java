package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AssertCheck;

/**
 * Builds and publishes sound packages (--build-packages, --publish-packages) without a screen.
 * The arguments name the source folder, in which each subfolder is one package, the output folder
 * (by default "build" in the source folder) and, to publish, the repository folder. Building packs
 * each package folder into "name.zip" in the output folder; publishing copies the built packages
 * into the repository. The application quits when done; a failure ends the run with an error.
 */
public class PackageBuilder extends DummyWindowingApp
{
    private final boolean build;
    private final boolean publish;

    public PackageBuilder(final String[] args, final boolean build, final boolean publish)
    {
        super(args);
        this.build = build;
        this.publish = publish;
    }

    @Override
    protected void initApp()
    {
        final String[] args = getArgs();
        final File sourceDir = new File(args.length > 0 ? args[0] : ".");
        final File outputDir = args.length > 1 ? new File(args[1]) : new File(sourceDir, "build");
        try {
            if (this.build) {
                buildPackages(sourceDir, outputDir);
            }
            if (this.publish) {
                if (args.length < 3) {
                    throw new IllegalArgumentException("--publish-packages needs the repository folder as third argument");
                }
                publishPackages(outputDir, new File(args[2]));
            }
        }
        catch (IOException e) {
            throw new IllegalStateException("Could not build packages from " + sourceDir, e);
        }
        quit();
    }

    /**
     * Packs each subfolder of the source folder, the output folder excepted, into one package.
     */
    static List<File> buildPackages(final File sourceDir, final File outputDir) throws IOException
    {
        final File[] packageDirs = sourceDir.listFiles(File::isDirectory);
        if (packageDirs == null) {
            throw new IOException("Package source folder " + sourceDir + " does not exist");
        }
        outputDir.mkdirs();
        final List<File> built = new ArrayList<>();
        for (final File packageDir : packageDirs) {
            if (packageDir.getCanonicalFile().equals(outputDir.getCanonicalFile())) {
                continue;
            }
            final File packageFile = new File(outputDir, packageDir.getName() + ".zip");
            AssertCheck.LOGGER.log("Building package " + packageFile);
            writePackage(packageDir.toPath(), packageFile);
            built.add(packageFile);
        }
        return built;
    }

    /**
     * Writes the files of the folder into a zip archive, by their paths relative to the folder.
     */
    private static void writePackage(final Path packageDir, final File packageFile) throws IOException
    {
        try (OutputStream out = Files.newOutputStream(packageFile.toPath());
            ZipOutputStream zip = new ZipOutputStream(out);
            Stream<Path> files = Files.walk(packageDir)) {
            for (final Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(packageDir.relativize(file).toString().replace(File.separatorChar, '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
    }

    /**
     * Copies every built package into the repository folder, replacing older copies.
     */
    static void publishPackages(final File outputDir, final File repositoryDir) throws IOException
    {
        final File[] packageFiles = outputDir.listFiles((dir, name) -> name.endsWith(".zip"));
        if (packageFiles == null) {
            throw new IOException("No built packages in " + outputDir);
        }
        repositoryDir.mkdirs();
        for (final File packageFile : packageFiles) {
            AssertCheck.LOGGER.log("Publishing package " + packageFile.getName() + " to " + repositoryDir);
            Files.copy(packageFile.toPath(), new File(repositoryDir, packageFile.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
