package com.drarovan.extension.api.util.midi;

import unnamed.MidiEvent2;

/**
 * A short MIDI message as extensions see it: a status byte and two data bytes.
 */
public class ShortMidiMessage extends MidiEvent2 {
   public ShortMidiMessage(final int status, final int data1, final int data2) {
      super(status, data1, data2);
   }
}
