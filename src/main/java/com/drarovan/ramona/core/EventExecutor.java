package com.drarovan.ramona.core;

/**
 * Runs events one after another on its own thread.
 */
public interface EventExecutor {
    /** Posts the event to run later on the executor's thread. */
    void asyncExec(Runnable event);
}
