package com.drarovan.extension.api.project;

/**
 * The text fields of a project's metadata, as shown in the project info panel.
 */
public enum ProjectMetadata
{
    TITLE,
    ARTIST,
    ALBUM,
    ORIGINAL_ARTIST,
    WRITER,
    PRODUCER,
    YEAR,
    GENRE,
    COPYRIGHT,
    COMMENT
}
