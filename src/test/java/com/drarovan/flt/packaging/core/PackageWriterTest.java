/*
 * Checks that PackageWriter.write packs files into a zip at the target. Each file becomes one
 * entry named after its file name, in the order given, and the package settings' name becomes the
 * zip comment. If a source file is missing or the same file is given twice, write throws
 * IOException and no target file is left behind.
 */
package com.drarovan.flt.packaging.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ContentFormat;

class PackageWriterTest {
    /**
     * Writes the text to a file in dir and wraps it as a ContentFormat, so every source in a test
     * exists with known contents.
     */
    private static ContentFormat file(Path dir, String name, String text) throws IOException {
        return ContentFormat.fromFile(Files.writeString(dir.resolve(name), text).toFile());
    }

    @Test
    void templatePackageHoldsEachFileUnderItsNameAndTheTemplateName(@TempDir Path dir) throws IOException {
        final PackageSettings settings = new PackageSettings();
        settings.setName("Live set");
        // The target only names the zip to create; no file exists there before write.
        final ContentFormat target = ContentFormat.fromFile(dir.resolve("set.bwtemplate").toFile());

        PackageWriter.write(settings, target, file(dir, "template.json", "{}"), file(dir, "project.bwproject", "data"),
            file(dir, "thumb.png", "png"));

        try (ZipFile zip = new ZipFile(target.toFile())) {
            final List<String> names = new ArrayList<>();
            zip.stream().map(ZipEntry::getName).forEach(names::add);
            // Entries appear in the order the files were passed, each under its bare file name.
            assertEquals(List.of("template.json", "project.bwproject", "thumb.png"), names);
            assertEquals("data", new String(zip.getInputStream(zip.getEntry("project.bwproject")).readAllBytes(),
                StandardCharsets.UTF_8));
            // The settings name ends up as the zip archive's comment.
            assertEquals("Live set", zip.getComment());
        }
    }

    @Test
    void missingOrRepeatedFileLeavesNoPackage(@TempDir Path dir) throws IOException {
        final ContentFormat target = ContentFormat.fromFile(dir.resolve("set.bwtemplate").toFile());
        final ContentFormat json = file(dir, "template.json", "{}");

        assertThrows(IOException.class, () -> PackageWriter.write(new PackageSettings(), target, json,
            ContentFormat.fromFile(dir.resolve("gone.bwproject").toFile())));
        // The failed write must not leave a partial zip behind.
        assertFalse(target.exists());

        // The same file twice would give two entries of one name, which is refused the same way as
        // a missing file.
        assertThrows(IOException.class, () -> PackageWriter.write(new PackageSettings(), target, json, json));
        assertFalse(target.exists());
    }
}
