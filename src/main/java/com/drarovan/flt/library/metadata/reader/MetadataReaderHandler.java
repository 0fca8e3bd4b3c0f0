package com.drarovan.flt.library.metadata.reader;

import java.io.File;

/**
 * The application's side of metadata reading: it reads the metadata of a file into a target, and
 * reads a file whose contents the library asks for.
 */
public interface MetadataReaderHandler
{
    void readMetadata(File file, MetadataTarget target);

    void readFile(File file);
}
