package com.drarovan.extension.controller.api;

/**
 * The note latch of a note input: it holds notes after their keys are released.
 */
public interface NoteLatch {
   SettableBooleanValue isEnabled();

   SettableEnumValue mode();

   SettableBooleanValue mono();

   SettableIntegerValue velocityThreshold();

   IntegerValue activeNotes();

   void releaseNotes();
}
