package com.drarovan.extension.callback;

import com.drarovan.extension.controller.api.NoteStep;

/** Told each note step of a clip whose contents changed. */
@FunctionalInterface
public interface NoteStepChangedCallback {
   void noteStepChanged(NoteStep noteStep);
}
