package com.drarovan.ramona.serial;

/**
 * Thrown when a document cannot be read: null value not allowed.
 */
public class NullValueNotAllowedException extends com.drarovan.base.serial.SerializationException {
	public NullValueNotAllowedException(final String message) {
		super(message);
	}
}
