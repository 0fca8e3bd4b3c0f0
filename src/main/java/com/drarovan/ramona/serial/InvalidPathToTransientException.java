package com.drarovan.ramona.serial;

/**
 * Thrown when a path in a document that should lead to a transient object leads nowhere.
 */
public class InvalidPathToTransientException extends RuntimeException {
	public InvalidPathToTransientException(final Object from, final String path, final String reason) {
		super(reason + " (path '" + path + "' from " + from + ")");
	}
}
