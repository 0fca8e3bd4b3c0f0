package com.drarovan.ramona.core;

/**
 * A handle on a loaded sample, which runs work on the sample's own thread.
 */
public interface SampleHandle {
   /** Runs the task later on the sample's thread. */
   void asyncExec(Runnable task);
}
