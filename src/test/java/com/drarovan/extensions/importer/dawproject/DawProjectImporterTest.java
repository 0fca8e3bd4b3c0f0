/*
 * Checks DawProject import against a project stub that records what it is handed. A file is first
 * made with DawProject.save, holding one track, three metadata fields and one embedded sample. The
 * importer then gives the stub the model, a provider that reads embedded entries by name, and the
 * folder holding the file. It also copies the metadata fields that were set. A missing file makes
 * runImport throw NoSuchFileException itself rather than a wrapper.
 */
package com.drarovan.extensions.importer.dawproject;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.MetaData;
import com.drarovan.dawproject.Track;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.ProjectMetadata;
import com.drarovan.extension.api.project.Scene;
import com.drarovan.extension.api.project.Transport;
import com.drarovan.extension.api.project.timeline.CueMarkers;
import com.drarovan.extension.api.project.track.TrackGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DawProjectImporterTest {

    @TempDir
    Path dir;

    /** Records what the importer hands to the project. */
    static class TargetProject implements Project {
        /**
         * Keyed by ProjectMetadata; fields the importer never sets read back null.
         */
        final Map<ProjectMetadata, String> metadata = new EnumMap<>(ProjectMetadata.class);
        com.drarovan.dawproject.Project imported;
        byte[] embeddedContent;
        File base;

        @Override
        public TrackGroup getTrackGroup() {
            return null;
        }

        @Override
        public Transport getTransport() {
            return null;
        }

        @Override
        public Scene getScene(final int index) {
            return null;
        }

        @Override
        public CueMarkers getCueMarkers() {
            return null;
        }

        @Override
        public String getMetadataText(final ProjectMetadata property) {
            return metadata.get(property);
        }

        @Override
        public void setMetadataText(final ProjectMetadata property, final String value) {
            metadata.put(property, value);
        }

        @Override
        public com.drarovan.dawproject.Project exportDawProject(final Map<String, String> settings) {
            return null;
        }

        @Override
        public void importDawProject(final com.drarovan.dawproject.Project source,
            final Function<String, InputStream> audioClipProvider, final File baseURL) {
            imported = source;
            base = baseURL;
            // The provider opens the archive entry under that name, and try-with-resources closes
            // it. importDawProject declares no checked exceptions, so an IOException is rethrown
            // unchecked.
            try (InputStream in = audioClipProvider.apply("audio/kick.wav")) {
                embeddedContent = in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // a path the archive doesn't hold gives no stream
            assertNull(audioClipProvider.apply("audio/missing.wav"));
        }
    }

    @Test
    void importsContentEmbeddedFilesAndMetadata() throws IOException {
        final com.drarovan.dawproject.Project source = new com.drarovan.dawproject.Project();
        final Track track = new Track();
        track.name = "Drums";
        source.structure.add(track);
        final MetaData metaData = new MetaData();
        metaData.artist = "Band";
        metaData.songwriter = "Writer";
        // The year is held as text in both MetaData and the project.
        metaData.year = "2020";
        final File sample = dir.resolve("kick.wav").toFile();
        Files.write(sample.toPath(), new byte[] {7, 8});
        final Map<File, String> embedded = new HashMap<>();
        embedded.put(sample, "audio/kick.wav");
        final File file = dir.resolve("song.dawproject").toFile();
        DawProject.save(source, metaData, embedded, file);

        final TargetProject project = new TargetProject();
        new DawProjectImporterDefinition().importProject(file, null, project);

        assertEquals("Drums", project.imported.structure.get(0).name);
        assertArrayEquals(new byte[] {7, 8}, project.embeddedContent);
        // The base handed to the project is the folder that holds the .dawproject file.
        assertEquals(dir.toFile(), project.base);
        assertEquals("Band", project.metadata.get(ProjectMetadata.ARTIST));
        assertEquals("Writer", project.metadata.get(ProjectMetadata.WRITER));
        assertEquals("2020", project.metadata.get(ProjectMetadata.YEAR));
        // The source MetaData never set a title, so no TITLE entry is written.
        assertNull(project.metadata.get(ProjectMetadata.TITLE));
    }

    @Test
    void missingFileFailsWithTheUnwrappedError() {
        final File file = dir.resolve("absent.dawproject").toFile();
        // runImport lets the NIO NoSuchFileException through unwrapped, so its exact type can be
        // asserted.
        assertThrows(NoSuchFileException.class,
            () -> new DawProjectImporter(file, null, new TargetProject()).runImport());
    }
}
