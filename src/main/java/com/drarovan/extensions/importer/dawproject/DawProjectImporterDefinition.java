/*
 * Registers the DAW-project importer as a file-importer extension. It reports the handled file
 * extension, the display name, author, version, a fixed id and the required API version, and
 * importProject hands each file to a new DawProjectImporter that runs the whole import. One shared
 * instance is exposed through getInstance.
 */
package com.drarovan.extensions.importer.dawproject;

import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.importer.FileImporterExtensionDefinition;
import com.drarovan.extension.importer.ProjectFileImporter;

import java.io.File;
import java.util.UUID;

public class DawProjectImporterDefinition extends FileImporterExtensionDefinition implements ProjectFileImporter {

    private static final String[] supportedExtensions = new String[] {
        "dawproject"
    };
    /**
     * Parsed from a constant, so the extension reports the same id on every run.
     */
    private static final UUID extensionId = UUID.fromString("cce1cb5e-3071-4365-8585-a34c964a6474");
    private static final DawProjectImporterDefinition INSTANCE = new DawProjectImporterDefinition();

    @Override
    public String[] getSupportedFileExtensions() {
        return supportedExtensions;
    }

    @Override
    public String getName() {
        return "DAW-project exchange format";
    }

    @Override
    public String getAuthor() {
        return "Acme";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public UUID getId() {
        return extensionId;
    }

    @Override
    public int getRequiredAPIVersion() {
        return 11;
    }

    @Override
    public void importProject(final File file, final Factory factory, final Project project) {
        // A fresh importer for each call, so the state it keeps, such as the open zip and the
        // loaded project, belongs to that one import.
        new DawProjectImporter(file, factory, project).runImport();
    }

    public static ExtensionDefinition getInstance() {
        return INSTANCE;
    }

}
