package com.drarovan.extension.api.project;

import com.drarovan.extension.api.project.timeline.CueMarkers;
import com.drarovan.extension.api.project.track.TrackGroup;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.function.Function;

/**
 * The project (document) an importer or exporter extension works on.
 */
public interface Project extends DocumentObject
{
    /**
     * The top level track group holding the main, effect and master tracks.
     */
    TrackGroup getTrackGroup();

    Transport getTransport();

    /**
     * The scene at the given row of the clip launcher.
     */
    Scene getScene(int index);

    CueMarkers getCueMarkers();

    String getMetadataText(ProjectMetadata property);

    void setMetadataText(ProjectMetadata property, String value);

    /**
     * Builds the DAWproject model of this project.
     *
     * @param settings export options by name
     */
    com.drarovan.dawproject.Project exportDawProject(Map<String, String> settings);

    /**
     * Adds the content of a DAWproject model to this project.
     *
     * @param audioClipProvider opens the stream of a file the model refers to, by its path
     * @param baseURL           folder relative file references are resolved against
     */
    void importDawProject(com.drarovan.dawproject.Project source, Function<String, InputStream> audioClipProvider, File baseURL);
}
