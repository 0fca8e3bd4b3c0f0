package com.drarovan.extension.controller.api;

/**
 * The pads of a drum machine, seen through a scrollable window.
 */
public interface DrumPadBank {
   void setIndication(boolean enable);

   void clearMutedPads();

   void clearSoloedPads();

   BooleanValue hasMutedPads();

   BooleanValue hasSoloedPads();
}
