package com.drarovan.ramona.core;

/**
 * Runs work at the end of the event being processed.
 */
public interface EventScheduler {
   /** Runs the work once the event being processed is done. */
   void runAtEndOfCurrentEvent(Runnable work);

   /** Runs the work after everything else that waits for the end of the current event. */
   void runAtTheVeryEndOfCurrentEvent(Runnable work);
}
