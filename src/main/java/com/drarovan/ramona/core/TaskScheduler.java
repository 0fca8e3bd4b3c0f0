package com.drarovan.ramona.core;

import java.util.TimerTask;

/**
 * Runs work after a delay for the objects of a document (a clip defers its refresh through it).
 */
public interface TaskScheduler {
   /** Runs the work after the delay; the task can be cancelled until then. */
   TimerTask schedule(Runnable work, long delayMillis);
}
