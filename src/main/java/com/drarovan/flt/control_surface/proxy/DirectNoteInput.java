package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.NoteInput;

import unnamed.NoteSource;

/**
 * A note input of a controller whose notes reach the document as a note source: a track that a
 * script adds the input to plays the notes of this source.
 */
public class DirectNoteInput extends ControlSurfaceObject implements NoteInput
{
   public DirectNoteInput( final ControlSurfaceObject parent, final NoteSource noteSource )
   {
      super( parent );
      mNoteSource = noteSource;
   }

   /** The source the input's notes come from in the document. */
   public NoteSource getNoteSource()
   {
      return mNoteSource;
   }

   private final NoteSource mNoteSource;
}
