package com.drarovan.flt.packaging.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.ContentFormat;

/**
 * Writes a package file, such as a project template: a zip archive that holds each given file
 * under its name, and the package's name from its settings as the archive's comment; a package
 * given an id holds it as its first entry, which PackageReader reads.
 */
public final class PackageWriter {
    private PackageWriter() {
    }

    /**
     * Writes the files into the package file, replacing what it held. A file that can't be read, or
     * two of the same name, fail the writing, and no package is left behind.
     */
    public static void write(PackageSettings settings, ContentFormat target, ContentFormat... files) throws IOException {
        boolean written = false;
        try (OutputStream out = Files.newOutputStream(target.getPath());
             ZipOutputStream zip = new ZipOutputStream(out)) {
            if (settings.getName() != null) {
                zip.setComment(settings.getName());
            }
            if (settings.getPackageId() != null) {
                zip.putNextEntry(new ZipEntry(PackageReader.ID_ENTRY));
                zip.write(settings.getPackageId().toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            for (ContentFormat file : files) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                Files.copy(file.getPath(), zip);
                zip.closeEntry();
            }
            written = true;
        } finally {
            if (!written) {
                Files.deleteIfExists(target.getPath());
            }
        }
    }
}
