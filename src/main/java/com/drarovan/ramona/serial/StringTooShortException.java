package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: string too short.
 */
public class StringTooShortException extends Exception {
	public StringTooShortException(final String message) {
		super(message);
	}
}
