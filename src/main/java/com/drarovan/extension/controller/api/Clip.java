package com.drarovan.extension.controller.api;

/**
 * A clip as a controller script sees it through a step grid: each cell of the grid is a step of a
 * MIDI channel at a column (x) and a key row (y), which the script sets, clears, moves and selects.
 */
public interface Clip {
   void toggleStep(int channel, int x, int y, int velocity);

   void setStep(int channel, int x, int y, int velocity, double duration);

   void clearStep(int channel, int x, int y);

   void clearStepsAtY(int channel, int y);

   void moveStep(int channel, int x, int y, int dx, int dy);

   void selectStepContents(int channel, int x, int y, boolean replaceSelection);
}
