package com.drarovan.extension.callback;

import com.drarovan.extension.api.util.midi.ShortMidiMessage;

/**
 * Told each short MIDI message that arrives on an input port as one message object, built from the
 * three bytes the port delivers.
 */
@FunctionalInterface
public interface ShortMidiMessageReceivedCallback extends ShortMidiDataReceivedCallback {
   void midiReceived(ShortMidiMessage message);

   @Override
   default void midiReceived(final int statusByte, final int data1, final int data2) {
      midiReceived(new ShortMidiMessage(statusByte, data1, data2));
   }
}
