package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A source of notes, such as the notes a track's devices put out.
 */
public interface NoteSource extends Source
{
}
