package com.drarovan.extension.callback;

/** Told the three bytes of each short MIDI message that arrives on an input port. */
@FunctionalInterface
public interface ShortMidiDataReceivedCallback {
   void midiReceived(int statusByte, int data1, int data2);
}
