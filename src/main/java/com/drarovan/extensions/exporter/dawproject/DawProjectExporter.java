/*
 * Writes a project to a file in the DAW-project exchange format. The caller builds it with the
 * target file and the source project, then calls export. Export copies the project's text metadata
 * into a MetaData record, has the project build the exchange model, saves model and metadata to
 * the file, and then validates the model. The same settings map is passed to both the model export
 * and the save.
 */
package com.drarovan.extensions.exporter.dawproject;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.MetaData;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.ProjectMetadata;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DawProjectExporter
{
    public DawProjectExporter(final File outputFile, final Project project)
    {
        this.outputFile = outputFile;
        this.project = project;
    }

    public void export()
    {
        MetaData metaData = new MetaData();
        metaData.artist = this.project.getMetadataText(ProjectMetadata.ARTIST);
        metaData.comment = this.project.getMetadataText(ProjectMetadata.COMMENT);
        metaData.copyright = this.project.getMetadataText(ProjectMetadata.COPYRIGHT);
        metaData.genre = this.project.getMetadataText(ProjectMetadata.GENRE);
        metaData.album = this.project.getMetadataText(ProjectMetadata.ALBUM);
        metaData.originalArtist = this.project.getMetadataText(ProjectMetadata.ORIGINAL_ARTIST);
        metaData.producer = this.project.getMetadataText(ProjectMetadata.PRODUCER);
        metaData.title = this.project.getMetadataText(ProjectMetadata.TITLE);
        metaData.songwriter = this.project.getMetadataText(ProjectMetadata.WRITER);
        metaData.year = this.project.getMetadataText(ProjectMetadata.YEAR);

        // The exported model is kept in a field, and the save and validate calls below both use
        // that same instance.
        dawProject = this.project.exportDawProject(settings);
        DawProject.save(this.dawProject, metaData, this.settings, this.outputFile);

        // Validation runs only after the file has been written, so an existing output file does
        // not show that the model passed validation.
        DawProject.validate(this.dawProject);
    }

    private final File outputFile;
    private final Project project;
    /**
     * Starts empty, and nothing here adds entries before it is passed to exportDawProject and
     * save.
     */
    private Map settings = new HashMap();
    private com.drarovan.dawproject.Project dawProject;

}
