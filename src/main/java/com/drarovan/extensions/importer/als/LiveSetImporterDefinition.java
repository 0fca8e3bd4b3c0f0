/*
 * Each import opens the file, buffers and gunzips it, and parses the XML into the project through
 * a new LiveSetXmlHandler. One eager instance serves as the registered definition and as the
 * importer. No parsing state lives on the definition, because each call builds its own handler.
 * Files that are not gzip fail in the GZIPInputStream constructor with an IOException.
 */
package com.drarovan.extensions.importer.als;

import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.importer.FileImporterExtensionDefinition;
import com.drarovan.extension.importer.ProjectFileImporter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import unnamed.LiveSetXmlHandler;

/**
 * Registers the importer for Live sets (files with the als extension: gzip-compressed XML) and
 * reads each file into the project through a fresh LiveSetXmlHandler.
 */
public class LiveSetImporterDefinition extends FileImporterExtensionDefinition implements ProjectFileImporter {

    /**
     * The extension is listed without a dot, as FileImporterExtensionDefinition asks.
     */
    private static final String[] supportedExtensions = new String[] {
        "als"
    };
    /**
     * A fixed id, so the extension keeps the same identity across runs.
     */
    private static final UUID extensionId = UUID.fromString("00000000-0000-0000-0000-000000097600");
    private static final LiveSetImporterDefinition INSTANCE = new LiveSetImporterDefinition();

    @Override
    public String[] getSupportedFileExtensions() {
        return supportedExtensions;
    }

    @Override
    public String getName() {
        return "Live set";
    }

    @Override
    public String getAuthor() {
        return "Drarovan";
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
    public void importProject(final File file, final Factory factory, final Project project) throws IOException {
        // The raw stream is a separate resource so that it is still closed if the GZIPInputStream
        // constructor throws; the resources close in reverse order.
        try (InputStream raw = new FileInputStream(file);
             InputStream input = new GZIPInputStream(new BufferedInputStream(raw))) {
            // A new handler per file, bound to this factory, project and file.
            new LiveSetXmlHandler(factory, project, file).parse(input);
        }
    }

    public static ExtensionDefinition getInstance() {
        return INSTANCE;
    }

}
