package com.drarovan.flt.app;

import com.drarovan.flt.library.metadata.reader.MetadataReaderOptions;

/**
 * The application's defaults for reading metadata, handed to the library's reader registry at
 * start.
 */
final class ModuleDefaults implements MetadataReaderOptions {

    static final ModuleDefaults INSTANCE = new ModuleDefaults();

    static final MetadataReaderOptions READER_OPTIONS = INSTANCE;

    private ModuleDefaults() {
    }
}
