package com.drarovan.ramona.core;

/**
 * A queue that runs the work given to it in order.
 */
public interface WorkQueue extends java.util.concurrent.Executor {
}
