package com.drarovan.extension.callback;

/** Told the grid position and the note state of each step of a clip whose contents changed. */
@FunctionalInterface
public interface StepDataChangedCallback {
   void stepStateChanged(int x, int y, int state);
}
