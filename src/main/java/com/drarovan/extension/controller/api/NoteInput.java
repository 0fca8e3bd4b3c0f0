package com.drarovan.extension.controller.api;

/**
 * A note input of a controller: notes that arrive on a MIDI input port and are played into the
 * tracks that listen to it.
 */
public interface NoteInput {
   /** A per-note expression sent along with notes; the engine reads it by its ordinal. */
   enum NoteExpression {
   }
}
