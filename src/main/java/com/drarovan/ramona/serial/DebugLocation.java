package com.drarovan.ramona.serial;

/**
 * Where a task that works on a document stands.
 */
public enum DebugLocation {
	/** Nothing to do. */
	IDLE,
	/** Queued, waiting to run. */
	WAITING
}
