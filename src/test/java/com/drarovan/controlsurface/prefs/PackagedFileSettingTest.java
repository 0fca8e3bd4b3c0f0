/*
 * Checks that PackagedFileSetting.importFile moves a kept path from under the old template folder
 * to the same relative place under the new folder, and leaves a path outside the old folder as it
 * was.
 */
package com.drarovan.controlsurface.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackagedFileSettingTest {

    /** A kept file choice that went missing from the old template folder follows the file to the new one. */
    @Test
    void aMissingFileOfTheOldTemplateFolderIsFoundAtTheSamePlaceInTheNewOne(@TempDir final File directory) throws Exception {
        final File oldFolder = new File(directory, "templates");
        final File newFolder = new File(directory, "template-files");
        final File moved = new File(newFolder, "drums/kit.multisample");
        // The file exists only under the new folder, so the kept path under the old folder points
        // at nothing.
        Files.createDirectories(moved.getParentFile().toPath());
        Files.writeString(moved.toPath(), "kit");
        // This path lies outside the old folder and is never created, so import must not touch it.
        final File elsewhere = new File(directory, "other/kit.multisample");

        final PackagedFileSetting setting = PackagedFileSetting.create();
        setting.setFilePath(new File(oldFolder, "drums/kit.multisample").getPath());
        setting.importFile(oldFolder, newFolder);
        final PackagedFileSetting outside = PackagedFileSetting.create();
        outside.setFilePath(elsewhere.getPath());
        outside.importFile(oldFolder, newFolder);

        // The moved path comes back absolute, although it was set from a path built on the
        // temporary folder.
        assertEquals(moved.getAbsolutePath(), setting.getFilePath());
        assertEquals(elsewhere.getPath(), outside.getFilePath());
    }
}
