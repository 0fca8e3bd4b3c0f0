/*
 * Checks DawProjectExporter against a stub project. The stub hands back a fixed model and answers
 * each metadata field with the lower-cased name of its ProjectMetadata constant. The first test
 * reads the written file back and checks the track name and metadata fields. The second shows that
 * a model pointing outside itself is still written to disk before export fails with
 * IllegalStateException.
 */
package com.drarovan.extensions.exporter.dawproject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.dawproject.Channel;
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
import java.nio.file.Path;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DawProjectExporterTest {

    @TempDir
    Path dir;

    /** Gives the exporter a fixed model and metadata text per field. */
    static class SourceProject implements Project {
        final com.drarovan.dawproject.Project model = new com.drarovan.dawproject.Project();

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
            // WRITER gives "writer" and ORIGINAL_ARTIST gives "original_artist", so the assertions
            // on the loaded MetaData show which constant each field was taken from.
            return property.name().toLowerCase();
        }

        @Override
        public void setMetadataText(final ProjectMetadata property, final String value) {
            // Export is not expected to write metadata back; a call here would fail the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public com.drarovan.dawproject.Project exportDawProject(final Map<String, String> settings) {
            // Ignores the settings and returns the same model object on every call.
            return model;
        }

        @Override
        public void importDawProject(final com.drarovan.dawproject.Project source,
            final Function<String, InputStream> audioClipProvider, final File baseURL) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    void writesTheProjectModelAndItsMetadata() throws IOException {
        final SourceProject project = new SourceProject();
        final Track track = new Track();
        track.name = "Lead";
        project.model.structure.add(track);
        final File file = dir.resolve("out.dawproject").toFile();

        // Runs the export through the definition's shared instance rather than a hand-built
        // exporter.
        DawProjectExporterDefinition.getInstance().exportProject(file, project);

        assertEquals("Lead", DawProject.loadProject(file).structure.get(0).name);
        final MetaData metaData = DawProject.loadMetadata(file);
        assertEquals("writer", metaData.songwriter);
        assertEquals("original_artist", metaData.originalArtist);
        assertEquals("title", metaData.title);
    }

    @Test
    void aModelPointingOutsideItselfIsWrittenAndThenRejected() {
        final SourceProject project = new SourceProject();
        final Track track = new Track();
        track.channel = new Channel();
        track.channel.destination = new Channel();
        project.model.structure.add(track);
        final File file = dir.resolve("bad.dawproject").toFile();

        // The file exists after the failure, so the archive is written before the validation that
        // rejects the outside channel.
        assertThrows(IllegalStateException.class, () -> new DawProjectExporter(file, project).export());
        assertTrue(file.isFile());
    }
}
