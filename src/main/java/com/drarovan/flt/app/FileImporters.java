package com.drarovan.flt.app;

import com.drarovan.extension.importer.FileImporterExtensionDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The file importers the application offers, in the order they were added.
 */
public final class FileImporters {
    private final List<FileImporterExtensionDefinition> definitions = new ArrayList<>();

    void add(final FileImporterExtensionDefinition definition) {
        this.definitions.add(definition);
    }

    public List<FileImporterExtensionDefinition> getDefinitions() {
        return Collections.unmodifiableList(this.definitions);
    }
}
