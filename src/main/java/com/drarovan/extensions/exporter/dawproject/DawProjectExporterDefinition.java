/*
 * Registers the exchange-format exporter with the host's file-exporter extension mechanism. It
 * supplies a display name, author, version, fixed id, accepted file extension and required API
 * level. Each exportProject call builds a new DawProjectExporter for the given file and project
 * and runs it synchronously.
 */
package com.drarovan.extensions.exporter.dawproject;

import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.exporter.FileExporterExtensionDefinition;
import com.drarovan.extension.exporter.ProjectFileExporter;

import java.io.File;
import java.util.UUID;

public class DawProjectExporterDefinition extends FileExporterExtensionDefinition implements ProjectFileExporter
{
    @Override
    public String getName()
    {
        return "DAW-project exchange format";
    }

    @Override
    public String getAuthor()
    {
        return "Example Audio";
    }

    @Override
    public String getVersion()
    {
        return "1.0";
    }

    @Override
    public UUID getId()
    {
        return DawProjectExporterDefinition.exporterId;
    }

    @Override
    public String[] getSupportedFileExtensions()
    {
        return DawProjectExporterDefinition.supportedExtensions;
    }

    @Override
    public int getRequiredAPIVersion()
    {
        return 11;
    }

    @Override
    public void exportProject(final File file, final Project project)
    {
        new DawProjectExporter(file, project).export();
    }

    /**
     * A single extension, written without a leading dot.
     */
    private static final String[] supportedExtensions =
        { "dawproject", };
    private static final UUID exporterId = UUID.fromString("b4975d5a-b6e3-4837-81d0-5fb77b6a9548");

    /**
     * Shared instance returned by getInstance. The implicit public constructor can still create
     * other instances.
     */
    private final static DawProjectExporterDefinition INSTANCE = new DawProjectExporterDefinition();

    public static DawProjectExporterDefinition getInstance()
    {
        return INSTANCE;
    }
}
