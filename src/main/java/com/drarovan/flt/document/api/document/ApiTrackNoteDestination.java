/*
 * Wraps a ModuleNode as a NoteDestination; ApiTrack returns it for a track's note destination, and
 * it adds nothing to ApiDestination.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.NoteDestination;

import unnamed.ModuleNode;

public class ApiTrackNoteDestination extends ApiDestination implements NoteDestination {

    public ApiTrackNoteDestination(ModuleNode target) {
        super(target);
    }
}
