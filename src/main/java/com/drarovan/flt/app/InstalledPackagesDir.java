/*
 * Package location rooted at the 5.0 folder under a home directory, with a static step that
 * migrates the older 1.0 layout. Migration runs only when the home maps to a content format, the
 * new folder has no marker file and the old folder has one.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.packaging.manager.PackageLocation;

import java.io.File;
import java.io.IOException;

import unnamed.Checks2;
import unnamed.ContentFormat;

public class InstalledPackagesDir extends PackageLocation
{
    public static void migrateLegacyLayout(final File homeDir) {
        final ContentFormat home = ContentFormat.forFile(homeDir);
        if (home == null) {
            return;
        }
        // Only these content folders are carried across; anything else under 1.0 stays where it
        // is.
        final String[] movableFolders = { "samples", "clips", "presets", "multi-samples", "wavetables", "impulses" };
        final ContentFormat newInstDir = home.child("5.0");
        final ContentFormat newFile = newInstDir.child(".installed-packages");
        // A marker file already in the new folder means there is nothing to migrate, so nothing is
        // moved.
        if (newFile.exists()) {
            return;
        }
        final ContentFormat oldInstDir = home.child("1.0");
        final ContentFormat oldFile = oldInstDir.child(".installed-packages");
        if (oldFile.exists()) {
            Checks2.LOG.log("Updating old installed packages location to new layout...");
            try {
                for (final String dirName : movableFolders) {
                    final ContentFormat oldDir = oldInstDir.child(dirName);
                    if (oldDir.isDirectory()) {
                        oldDir.walk(new FolderMover(newInstDir, oldDir));
                    }
                }
                // The marker file moves last, after all folders, so its presence in the new folder
                // follows a full pass over the folders.
                oldFile.moveTo(newFile);
            }
            catch (final IOException ex) {
                Checks2.LOG.log("Error updating old installed packages to new layout", ex);
                // After a failure, a marker file found in the new folder is deleted so the early
                // return above does not treat the migration as done. Folders already moved stay
                // moved, and a failing delete is ignored.
                if (newFile.exists()) {
                    try {
                        newFile.delete();
                    }
                    catch (final IOException ex2) {}
                }
            }
        }
    }
    
    public InstalledPackagesDir(final File homeDir) {
        super(new File(homeDir, "5.0"));
    }
}
