package com.drarovan.extension.controller.api;

/**
 * What the program offers a controller extension: its MIDI ports and its console.
 */
public interface ControllerHost {
   MidiIn getMidiInPort(int index);

   /** Prints a line to the controller script console. */
   void println(String text);
}
