package com.drarovan.extension.controller.api;

/**
 * The arpeggiator of a note input.
 */
public interface Arpeggiator {
   SettableEnumValue mode();

   SettableIntegerValue octaves();

   SettableBooleanValue isEnabled();

   SettableBooleanValue isFreeRunning();

   SettableDoubleValue rate();

   SettableDoubleValue gateLength();

   SettableBooleanValue usePressureToVelocity();

   SettableBooleanValue shuffle();

   SettableBooleanValue enableOverlappingNotes();

   SettableDoubleValue humanize();

   SettableBooleanValue terminateNotesImmediately();

   /** Releases the notes the arpeggiator's latch holds. */
   void releaseNotes();
}
