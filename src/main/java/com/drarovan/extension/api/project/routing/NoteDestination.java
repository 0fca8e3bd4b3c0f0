package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A destination for notes, such as a track's note input.
 */
public interface NoteDestination extends DocumentObject
{
}
