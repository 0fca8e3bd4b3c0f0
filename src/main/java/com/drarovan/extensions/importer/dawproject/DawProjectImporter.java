/*
 * Imports a .dawproject archive into a host Project. It loads the project model and the metadata
 * from the file, then opens the same file as a zip so that the host, during importDawProject, can
 * pull embedded entries by path through openEntry. Finally it copies the metadata fields onto the
 * project. openEntry reads the zipFile field, which only runImport sets, and runImport closes that
 * zip again before it returns.
 */
package com.drarovan.extensions.importer.dawproject;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.MetaData;
import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.ProjectMetadata;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.ErrorLog;

public class DawProjectImporter {

    private final File file;
    private final Factory factory;
    private final Project project;
    private com.drarovan.dawproject.Project dawProject;
    private ZipFile zipFile;
    private MetaData metadata;

    public DawProjectImporter(final File file,final Factory factory, final Project project) {
        this.file = file;
        this.factory = factory;
        this.project = project;
    }

    /**
     * Any failure, checked or not, reaches the caller unwrapped through rethrow. The zip is
     * closed once it has been opened, even if a later step throws.
     */
    public void runImport() {
        try {
            dawProject = DawProject.loadProject(file);
            metadata = DawProject.loadMetadata(file);
            // Opened only after both loads succeed, so a file the loader rejects never leaves an
            // open zip behind.
            zipFile = new ZipFile(file);
            try {
                dawProject = DawProject.loadProject(file);
                // The method reference gives the host a way to read archive entries, and it works
                // only while zipFile is open, which means inside this try block; the file's parent
                // directory is passed along with it.
                project.importDawProject(dawProject, this::openEntry, file.getParentFile());
                // Metadata is applied after the content import but still inside the block, so a
                // failure here also closes the zip.
                applyMetadata();
            } finally {
                zipFile.close();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Copies each loaded metadata field to its matching project key, with songwriter going to
     * WRITER; values are passed on unchanged, with no check for missing ones.
     */
    private void applyMetadata() {
        project.setMetadataText(ProjectMetadata.ARTIST, metadata.artist);
        project.setMetadataText(ProjectMetadata.COMMENT, metadata.comment);
        project.setMetadataText(ProjectMetadata.COPYRIGHT, metadata.copyright);
        project.setMetadataText(ProjectMetadata.GENRE, metadata.genre);
        project.setMetadataText(ProjectMetadata.ALBUM, metadata.album);
        project.setMetadataText(ProjectMetadata.ORIGINAL_ARTIST, metadata.originalArtist);
        project.setMetadataText(ProjectMetadata.PRODUCER, metadata.producer);
        project.setMetadataText(ProjectMetadata.TITLE, metadata.title);
        project.setMetadataText(ProjectMetadata.WRITER, metadata.songwriter);
        project.setMetadataText(ProjectMetadata.YEAR, metadata.year);
    }

    /**
     * Returns null both when no entry has the given path and when opening the entry fails; the
     * failure is logged, not thrown, so callers must treat null as a missing entry and close any
     * stream they get.
     */
    public InputStream openEntry(final String path) {
        try {
            final ZipEntry entry = zipFile.getEntry(path);
            return entry != null ? zipFile.getInputStream(entry) : null;
        } catch (IOException e) {
            ErrorLog.LOGGER.error(e);
            return null;
        }
    }

    // Throws the given throwable as is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrow(t), so the compiler
        // sees the calling method end there.
        throw (T) thrown;
    }

}
