package com.drarovan.extension.controller.api;

/**
 * One cell of a clip's step grid: its column (x), key row (y) and MIDI channel.
 */
public interface NoteStep {
   int x();

   int y();

   int channel();
}
