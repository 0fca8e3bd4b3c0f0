package com.drarovan.extension.controller.api;

/**
 * The input a track records from, as a controller script sees it.
 */
public interface SourceSelector {
   BooleanValue hasNoteInputSelected();

   BooleanValue hasAudioInputSelected();

   /** The older name of hasNoteInputSelected. */
   BooleanValue getHasNoteInputSelected();

   /** The older name of hasAudioInputSelected. */
   BooleanValue getHasAudioInputSelected();
}
