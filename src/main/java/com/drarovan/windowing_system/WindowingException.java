package com.drarovan.windowing_system;

/**
 * Checked exception for windowing failures, built from a message or a cause.
 */
public class WindowingException extends Exception {

	public WindowingException(final String message) {
		super(message);
	}

	public WindowingException(final Throwable cause) {
		super(cause);
	}
}
