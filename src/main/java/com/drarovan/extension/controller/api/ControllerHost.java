package com.drarovan.extension.controller.api;

/**
 * What the program offers a controller extension: its MIDI ports, its console, and the views of
 * the open project it makes (track banks, a cursor track, a cursor clip, the hardware surface).
 */
public interface ControllerHost {
   MidiIn getMidiInPort(int index);

   TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes);

   TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList);

   Track createCursorTrack(int numSends, int numScenes);

   /** A clip, seen through a step grid of the given width and height, that follows the clip shown in the note editor. */
   Clip createArrangerCursorClip(int gridWidth, int gridHeight);

   HardwareSurface createHardwareSurface();

   /** Prints a line to the controller script console. */
   void println(String text);
}
