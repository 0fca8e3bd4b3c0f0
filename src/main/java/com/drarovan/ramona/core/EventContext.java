package com.drarovan.ramona.core;

/**
 * The context an object of a hierarchy lives in while it is attached: it runs work at the end of
 * the event being handled.
 */
public interface EventContext {
   /** Runs at the end of the event being handled, or right away outside one. */
   void runAtEndOfCurrentEvent(Runnable runnable);
}
